/*
 * Composable lambda that shows one of two confirmation dialogs, picked by the index given at
 * construction. The confirm callback is a DialogAction built with the matching index, 0 or 1, and
 * the dismiss callback is a ViewModelActionAdapter with index 19 or 21, all over the same view
 * model. invoke unboxes the composer and flags and hands them to content, which does the drawing.
 */
package app.settings;

import androidx.activity.ViewModelActionAdapter;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import dialogs.Dialogs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

public final class ConfirmDialogContent extends Lambda implements Function2 {
    /**
     * Also forwarded to DialogAction: 0 stays 0 there, and every other value becomes 1.
     */
    public final int $index;
    public final SettingsViewModel $viewModel;
    public final DestinationsNavigator $navigator;

    public ConfirmDialogContent(SettingsViewModel viewModel, DestinationsNavigator navigator, int index) {
        super(2);
        this.$index = index;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
    }

    // 0 shows the delete-profile confirmation, any other index the remove-partner confirmation
    public final void content(Composer composer, int changed) {
        int index = $index;
        DestinationsNavigator navigator = this.$navigator;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    // When the flags masked with 0xb equal 2 and the composer is skipping, the
                    // dialog is not redrawn and the earlier output stays.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ViewModelActionAdapter onDismiss = new ViewModelActionAdapter(viewModel, 19);
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_delete_profile_warn_continue, composer, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_delete_profile_warn_body, composer, 0);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.settings_delete_profile_warn_header, composer, 0);
                    // The strings go in as body first, then the continue label, then the header,
                    // which is not the order in which they were loaded.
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
                    // Dismissal here uses adapter index 21 instead of 19, and the confirm action
                    // gets index 1.
                    ViewModelActionAdapter onDismiss = new ViewModelActionAdapter(viewModel, 21);
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_remove_partner, composer, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_remove_partner_warn_body, composer, 0);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.settings_remove_partner_warn_header, composer, 0);
                    Dialogs.confirmationDialog(new DialogAction(viewModel, navigator, 1), onDismiss, stringResource2, stringResource,
                            stringResource3, null, false, composer, 0, 96);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Both cases do the same thing; the real choice on $index happens inside content.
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
