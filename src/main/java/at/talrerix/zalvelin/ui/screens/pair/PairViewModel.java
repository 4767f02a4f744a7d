/*
 * Holds pairing screen state and reacts to changes in it. The constructor shares the pairing
 * status state with the PairingViewModel and builds two snapshot flows from PairStateSource. The
 * one with index 0 feeds PairingStateCollector, and the one with index 1 feeds
 * PairingCodeCollector. Both run in viewModelScope, so they stop when the view model is cleared.
 */
package at.talrerix.zalvelin.ui.screens.pair;

import analytics.EventLogger;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.DeepLinkManager;
import app.billing.PairingViewModel;

import pairing.PairStateSource;
import pairing.PairingCodeCollector;
import pairing.PairingStateCollector;

import state.InitialPairState;


import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;


public final class PairViewModel extends ViewModel {
    public final EventLogger eventLogger;
    public final DeepLinkManager deepLinkManager;
    public final PairingViewModel userManager;

    /**
     * Starts at InitialPairState.INSTANCE.
     */
    public final MutableState pairState;
    public final MutableState pairingStatus;
    public final MutableState pairCode;
    public final MutableState isLoading;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public final ArrayList pairedUsers;

    public PairViewModel(EventLogger eventLogger, DeepLinkManager deepLinkManager, PairingViewModel userManager) {

        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");

        this.eventLogger = eventLogger;
        this.deepLinkManager = deepLinkManager;
        this.userManager = userManager;

        this.pairState = SnapshotStateKt.mutableStateOf(InitialPairState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        // The same state object as userManager.pairingStatus, so a write from either side is seen
        // by both.
        this.pairingStatus = userManager.pairingStatus;
        this.pairCode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        new ArrayList<>();
        this.pairedUsers = new ArrayList<>();

        // snapshotFlow re-runs the source whenever a Compose state it reads changes, and emits
        // only values that differ from the previous one.
        var pairingStateFLow = SnapshotStateKt.snapshotFlow(new PairStateSource(this, 0));

        var onPairingStateFlow = FlowKt.onEach(pairingStateFLow, new PairingStateCollector(this, null));
        FlowKt.launchIn(onPairingStateFlow, ViewModelKt.getViewModelScope(this));

        var pairingCodeFLow = SnapshotStateKt.snapshotFlow(new PairStateSource(this, 1));
        var onPairingCodeFlow = FlowKt.onEach(pairingCodeFLow, new PairingCodeCollector(this, null));
        FlowKt.launchIn(onPairingCodeFlow, ViewModelKt.getViewModelScope(this));
    }

    public static final int initialValue = 0;


}
