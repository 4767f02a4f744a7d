/*
 * Keeps the history screen's state as Compose state: a map that starts empty and an unlock flag
 * that starts false. The constructor starts three snapshotFlow pipelines in viewModelScope. Each
 * reads through a HistoryStateProvider with its own index and passes every changed value to a
 * separate handler that receives this model. The pipelines run independently and end when the
 * scope is cancelled.
 */
package at.talrerix.zalvelin.ui.screens.home.history;

import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;



import app.history.HistoryGroupingJob;
import app.history.HistoryStateProvider;
import app.history.ReactionsSyncSuspend;
import app.history.ReactionsVisibilitySuspend;

import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;


import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class HistoryViewModel extends ViewModel {
    public final PurchaseStore questionManager;
    public final PairingActions userManager;

    /**
     * Starts as an empty map, so the screen has a value to show before any handler writes one.
     */
    public final MutableState historyState;

    /**
     * Stays false until a handler writes it.
     */
    public final MutableState isUnlocked;

    public HistoryViewModel(PurchaseStore questionManager, PairingActions userManager, IapManager iapManager) {
        this.questionManager = questionManager;
        this.userManager = userManager;

        this.historyState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
        this.isUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // snapshotFlow emits the provider's result once at start, and again only when a Compose
        // state it reads changes to a different value.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new HistoryStateProvider(this, 0)), new HistoryGroupingJob(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new HistoryStateProvider(this, 1)), new ReactionsSyncSuspend(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new HistoryStateProvider(this, 2)), new ReactionsVisibilitySuspend(this, null)), ViewModelKt.getViewModelScope(this));
    }
}
