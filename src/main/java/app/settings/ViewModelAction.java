/*
 * No-argument action over a SettingsViewModel whose behaviour depends on the index given at
 * construction. Index 0 starts a LastSyncCoroutine on the IO dispatcher in the view model's scope
 * and returns Unit at once, without waiting for it. Any other index returns a Triple of the
 * pairing view model's current user, partner and reminderNeeded values.
 */
package app.settings;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.billing.PairingViewModel;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelAction extends Lambda implements Function0 {
    public final int $index;
    public final SettingsViewModel $viewModel;

    public ViewModelAction(SettingsViewModel viewModel, int index) {
        super(0);
        this.$index = index;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.$index;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LastSyncCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PairingViewModel pairingViewModel;
                    // The three values are read one after another when the action is called and
                    // are not kept up to date. The user manager must be a PairingViewModel, or the
                    // cast fails.
                    return new Triple(((PairingViewModel) viewModel.userManager).user.getValue(),
                            (pairingViewModel = (PairingViewModel) viewModel.userManager).partner.getValue(),
                            pairingViewModel.reminderNeeded.getValue());
                }
        }
    }
}
