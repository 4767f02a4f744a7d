package app.settings;

import androidx.activity.z_2;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import components.PremiumComposables;
import core.Unit;
import dialogs.Dialogs;
import function.Function2;
import lambda.ComposableLambdaBase;
import nav.Navigator;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Dialog body taking (composer, changed). It renders a confirmation dialog whose confirm action is
 * a DialogAction built with the matching index.
 */
public final class ConfirmDialogContent extends ComposableLambdaBase implements Function2 {
    public final int $index;
    public final SettingsViewModel $viewModel;
    public final Navigator $navigator;

    public ConfirmDialogContent(SettingsViewModel viewModel, Navigator navigator, int index) {
        this.$index = index;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
        super(2);
    }

    // 0 shows the delete-profile confirmation, any other index the remove-partner confirmation
    public final void content(Composer composer, int changed) {
        int index = $index;
        Navigator navigator = this.$navigator;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    // Skipped only when no argument changed and the composer is skipping.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    z_2 onDismiss = new z_2(viewModel, 19);
                    String stringResource = PremiumComposables.stringResource(R.string.settings_delete_profile_warn_continue, composer);
                    String stringResource2 = PremiumComposables.stringResource(R.string.settings_delete_profile_warn_body, composer);
                    String stringResource3 = PremiumComposables.stringResource(R.string.settings_delete_profile_warn_header, composer);
                    // The arguments go in the order body, confirm label, header. Swapping them
                    // puts the wrong text in the title.
                    Dialogs.confirmationDialog(new DialogAction(viewModel, navigator, 0), onDismiss, stringResource2, stringResource,
                            stringResource3, null, false, composer, 0, 96);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    z_2 onDismiss = new z_2(viewModel, 21);
                    String stringResource = PremiumComposables.stringResource(R.string.settings_remove_partner, composer);
                    String stringResource2 = PremiumComposables.stringResource(R.string.settings_remove_partner_warn_body, composer);
                    String stringResource3 = PremiumComposables.stringResource(R.string.settings_remove_partner_warn_header, composer);
                    // Index 1 is passed here, so confirming removes the partner instead of
                    // deleting the profile.
                    Dialogs.confirmationDialog(new DialogAction(viewModel, navigator, 1), onDismiss, stringResource2, stringResource,
                            stringResource3, null, false, composer, 0, 96);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Both cases call content, which switches on the index again.
        switch ($index) {
            case 0:
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
