package app.settings;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import core.Triple;
import core.Unit;
import coroutines.CoroutineUtilsKt;
import function.ActionCallback;
import lambda.ComposableLambdaBase;
import app.billing.PairingViewModel;
import app.jobs.IoDispatchers;
import app.glance.util.GlanceUtils;

/**
 * Index 0 launches LastSyncCoroutine on IO in the settings view model's scope and returns Unit.
 * Any other index returns a Triple of the current user, partner and pairing flow values. These are
 * read once at call time and are not observed afterwards.
 */
public final class ViewModelAction extends ComposableLambdaBase implements ActionCallback {
    public final int $index;
    public final SettingsViewModel $viewModel;

    public ViewModelAction(SettingsViewModel viewModel, int index) {
        this.$index = index;
        this.$viewModel = viewModel;
        super(0);
    }

    @Override
    public final Object invoke() {
        int index = this.$index;
        SettingsViewModel viewModel = this.$viewModel;
        switch (index) {
            case 0:
                {
                    CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(viewModel), IoDispatchers.IO, 0, new LastSyncCoroutine(viewModel, null), 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PairingViewModel pairingViewModel;
                    return new Triple(((PairingViewModel) viewModel.pairingViewModel).userFlow.getValue(),
                            (pairingViewModel = (PairingViewModel) viewModel.pairingViewModel).partnerFlow.getValue(),
                            pairingViewModel.pairingFlow.getValue());
                }
        }
    }
}
