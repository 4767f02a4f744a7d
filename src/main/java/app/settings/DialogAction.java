package app.settings;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import core.Unit;
import coroutines.CoroutineUtilsKt;
import function.ActionCallback;
import lambda.ComposableLambdaBase;
import nav.Navigator;
import app.billing.DeleteUserDataCoroutine;
import app.billing.PairingViewModel;
import app.jobs.IoDispatchers;
import sync.UpdateSource;
import app.glance.util.GlanceUtils;

/**
 * Confirm action for the settings dialogs. Index 0 deletes the user's data; any other index
 * removes the partner.
 */
public final class DialogAction extends ComposableLambdaBase implements ActionCallback {
    public final int $index;
    public final SettingsViewModel $viewModel;
    public final Navigator $navigator;

    public DialogAction(SettingsViewModel viewModel, Navigator navigator, int index) {
        this.$index = index;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
        super(0);
    }

    // 0 deletes the user's data, any other index removes the partner; both close the dialog and navigate back
    public final void perform() {
        int index = $index;
        Navigator navigator = $navigator;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    PairingViewModel pairingViewModel = (PairingViewModel) viewModel.pairingViewModel;
                    // Deletion runs on the IO dispatcher in the pairing view model's scope. The
                    // dialog is hidden and navigation goes back immediately, without waiting for
                    // the deletion to finish.
                    CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(pairingViewModel), IoDispatchers.IO, 0,
                            new DeleteUserDataCoroutine(pairingViewModel, null), 2);
                    viewModel.deleteProfileDialogVisible.setValue(Boolean.FALSE);
                    navigator.navigateBack();
                    return;
                }
            default:
                {
                    UpdateSource source = UpdateSource.PARTNER_REMOVAL;
                    ((PairingViewModel) viewModel.pairingViewModel).updatePairedUserId(null, source);
                    viewModel.removePartnerDialogVisible.setValue(Boolean.FALSE);
                    navigator.navigateBack();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call perform, which switches on the index again.
        switch ($index) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
