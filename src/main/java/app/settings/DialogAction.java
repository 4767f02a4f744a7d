/*
 * Click action for the two settings confirmation dialogs, run as a no-argument Function0 that
 * returns Unit. Both paths cast the view model's user manager to PairingViewModel. The deletion
 * path starts a coroutine on the IO dispatcher in that view model's scope, while partner removal
 * clears the paired user id directly. Each path then clears its own dialog-visible flag and pops
 * the back stack.
 */
package app.settings;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.billing.DeleteUserDataCoroutine;
import app.billing.PairingViewModel;
import kotlinx.coroutines.Dispatchers;
import sync.UpdateSource;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

public final class DialogAction extends Lambda implements Function0 {
    public final int $index;
    public final SettingsViewModel $viewModel;
    public final DestinationsNavigator $navigator;

    public DialogAction(SettingsViewModel viewModel, DestinationsNavigator navigator, int index) {
        super(0);
        this.$index = index;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
    }

    // 0 deletes the user's data, any other index removes the partner; both close the dialog and navigate back
    public final void perform() {
        int index = $index;
        DestinationsNavigator navigator = $navigator;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    PairingViewModel pairingViewModel = (PairingViewModel) viewModel.userManager;
                    // The deletion runs asynchronously. The dialog is hidden and the screen popped
                    // at once without waiting, and the coroutine belongs to the pairing view
                    // model's scope, not to this settings view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pairingViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteUserDataCoroutine(pairingViewModel, null));
                    viewModel.deleteProfileDialogVisible.setValue(Boolean.FALSE);
                    navigator.popBackStack();
                    return;
                }
            default:
                {
                    UpdateSource source = UpdateSource.PARTNER_REMOVAL;
                    ((PairingViewModel) viewModel.userManager).updatePairedUserId(null, source.onDone);
                    viewModel.removePartnerDialogVisible.setValue(Boolean.FALSE);
                    navigator.popBackStack();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call perform, which does its own switch on $index.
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
