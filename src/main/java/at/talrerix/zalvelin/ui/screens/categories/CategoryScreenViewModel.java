package at.talrerix.zalvelin.ui.screens.categories;

import androidx.lifecycle.ViewModel;

import categoryscreen.compose.CategoryMapCollector;
import categoryscreen.compose.CategoryStateCollector;
import categoryscreen.compose.CategoryStateSelector;

import compose.ComposeHelpers;

import flows.AppContainer;

import managers.IapManager;
import managers.PairingActions;

import app.glance.util.GlanceUtils;

import state.MutableValueState;

/**
 * One unlocked flag per category. All ten start false, so every category shows as locked until one
 * is set.
 */
public final class CategoryScreenViewModel extends ViewModel {
    public final PairingActions userManager;

    public final MutableValueState firstCategoryUnlocked;
    public final MutableValueState secondCategoryUnlocked;
    public final MutableValueState thirdCategoryUnlocked;
    public final MutableValueState fourthCategoryUnlocked;
    public final MutableValueState fifthCategoryUnlocked;
    public final MutableValueState sixthCategoryUnlocked;
    public final MutableValueState seventhCategoryUnlocked;
    public final MutableValueState eighthCategoryUnlocked;
    public final MutableValueState ninthCategoryUnlocked;
    public final MutableValueState tenthCategoryUnlocked;

    public CategoryScreenViewModel(PairingActions userManager, IapManager iapManager) {
        this.userManager = userManager;

        this.firstCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.secondCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.thirdCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.fourthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.fifthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.sixthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.seventhCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.eighthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.ninthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);
        this.tenthCategoryUnlocked = ComposeHelpers.mutableStateOf(Boolean.FALSE);

        // The state fields are assigned above because each selector is handed this. Starting the
        // collectors any earlier could let them read unassigned fields. Both collectors use the
        // scope returned for this ViewModel.
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new CategoryStateSelector(this, 0)), new CategoryMapCollector(this, null)), GlanceUtils.getViewModelScope(this));
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new CategoryStateSelector(this, 1)), new CategoryStateCollector(this, null)), GlanceUtils.getViewModelScope(this));
    }
}
