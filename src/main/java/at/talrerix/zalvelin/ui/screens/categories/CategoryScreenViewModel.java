package at.talrerix.zalvelin.ui.screens.categories;

import androidx.lifecycle.ViewModel;

import categoryscreen.compose.CategoryMapCollector;
import categoryscreen.compose.CategoryStateCollector;
import categoryscreen.compose.CategoryStateSelector;



import managers.IapManager;
import managers.PairingActions;


import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One unlocked flag per category. All ten start false, so every category shows as locked until one
 * is set.
 */
public final class CategoryScreenViewModel extends ViewModel {
    public final PairingActions userManager;

    public final MutableState firstCategoryUnlocked;
    public final MutableState secondCategoryUnlocked;
    public final MutableState thirdCategoryUnlocked;
    public final MutableState fourthCategoryUnlocked;
    public final MutableState fifthCategoryUnlocked;
    public final MutableState sixthCategoryUnlocked;
    public final MutableState seventhCategoryUnlocked;
    public final MutableState eighthCategoryUnlocked;
    public final MutableState ninthCategoryUnlocked;
    public final MutableState tenthCategoryUnlocked;

    public CategoryScreenViewModel(PairingActions userManager, IapManager iapManager) {
        this.userManager = userManager;

        this.firstCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.secondCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.thirdCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.fourthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.fifthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.sixthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.seventhCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.eighthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.ninthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.tenthCategoryUnlocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // The state fields are assigned above because each selector is handed this. Starting the
        // collectors any earlier could let them read unassigned fields. Both collectors use the
        // scope returned for this ViewModel.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new CategoryStateSelector(this, 0)), new CategoryMapCollector(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new CategoryStateSelector(this, 1)), new CategoryStateCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }
}
