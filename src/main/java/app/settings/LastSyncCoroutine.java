package app.settings;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.billing.PairingViewModel;
import app.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Block of the settings screen's "reload answers": deletes the answers cached on the device, stored
 * and in memory, then loads both users' answers again from the server, from the start, as setting
 * the partner does (PairingViewModel.setPartner). It does not suspend.
 */
public final class LastSyncCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsViewModel viewModel;

    public LastSyncCoroutine(SettingsViewModel viewModel, Continuation<? super Unit> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.viewModel.questionManager.clearAnswers();
        PairingViewModel pairing = (PairingViewModel) this.viewModel.userManager;
        pairing.forceRefresh = true;
        pairing.setPartner((User) pairing.partner.getValue());
        return Unit.INSTANCE;
    }
}
