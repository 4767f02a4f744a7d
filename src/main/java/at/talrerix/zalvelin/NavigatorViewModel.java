package at.talrerix.zalvelin;

import app.navigation.NavStateSource;
import androidx.lifecycle.ViewModel;

import app.billing.PairingViewModel;


import kotlin.jvm.internal.Intrinsics;

import managers.PairingActions;

import app.navigation.ConfigActions;
import app.navigation.NavRouteState;
import app.navigation.NavStateCollector;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;


/**
 * Exposes the pairing manager's signed-in account, user and partner states, plus a route state that
 * starts at NavRouteState.loading.
 */
public final class NavigatorViewModel extends ViewModel {

    public final MutableState authUserState;

    public final MutableState userState;

    public final MutableState partnerState;

    public final MutableState uiState;

    public NavigatorViewModel(PairingActions userManager) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        // The cast requires the injected PairingActions to be a PairingViewModel; any other
        // implementation throws ClassCastException here.
        PairingViewModel pairingViewModel = (PairingViewModel) userManager;
        this.authUserState = pairingViewModel.authUserState;
        this.userState = pairingViewModel.user;
        this.partnerState = pairingViewModel.partner;
        this.uiState = SnapshotStateKt.mutableStateOf(NavRouteState.loading, SnapshotStateKt.structuralEqualityPolicy());
        // The navigator loads (or creates) the signed-in account's user document; the login screen
        // sends a new account here only after the onboarding, whose name the new document takes.
        if (pairingViewModel.user.getValue() == null) {
            pairingViewModel.loadUser(ConfigActions.IGNORED_ERROR_2);
        }
        // Collects snapshot changes for as long as the view model lives.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new NavStateSource(this)), new NavStateCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }
}
