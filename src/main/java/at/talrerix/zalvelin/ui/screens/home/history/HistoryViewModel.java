package at.talrerix.zalvelin.ui.screens.home.history;

import androidx.lifecycle.ViewModel;

import collections.EmptyCollection;

import compose.ComposeHelpers;

import flows.AppContainer;

import app.history.HistoryGroupingJob;
import app.history.HistoryStateProvider;
import app.history.ReactionsSyncSuspend;
import app.history.ReactionsVisibilitySuspend;

import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;

import app.glance.util.GlanceUtils;

import state.MutableValueState;

/**
 * Holds the history list and an unlock flag. The list starts as an empty collection and the flag
 * as false.
 */
public final class HistoryViewModel extends ViewModel {
    public final PurchaseStore questionManager;
    public final PairingActions userManager;

    public final MutableValueState historyState;

    public final MutableValueState isUnlocked;

    public HistoryViewModel(PurchaseStore questionManager, PairingActions userManager, IapManager iapManager) {
        this.questionManager = questionManager;
        this.userManager = userManager;

        this.historyState = ComposeHelpers.mutableStateOf(EmptyCollection.INSTANCE);
        this.isUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);

        // One collector per selector index, 0 to 2. They start only after historyState and
        // isUnlocked are assigned, because each selector receives this.
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new HistoryStateProvider(this, 0)), new HistoryGroupingJob(this, null)), GlanceUtils.getViewModelScope(this));
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new HistoryStateProvider(this, 1)), new ReactionsSyncSuspend(this, null)), GlanceUtils.getViewModelScope(this));
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new HistoryStateProvider(this, 2)), new ReactionsVisibilitySuspend(this, null)), GlanceUtils.getViewModelScope(this));
    }
}
