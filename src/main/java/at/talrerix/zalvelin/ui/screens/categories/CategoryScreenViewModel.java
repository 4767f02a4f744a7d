/*
 * Keeps the category screen's enable flags as Compose state. On construction it starts two
 * pipelines in viewModelScope that keep these flags in step with other state. Each pipeline wraps
 * a CategoryStateSelector (index 0 or 1) in snapshotFlow, which reruns the selector whenever
 * Compose state it reads changes and emits only values that differ from the last one. Each emitted
 * value goes to that pipeline's own collector, which is given this model. Both pipelines stop when
 * the view model is cleared and its scope is cancelled.
 */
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
 * One enabled flag per category for the user and one for the partner. All ten start false until the
 * collectors copy in the users' category configs.
 */
public final class CategoryScreenViewModel extends ViewModel {
    /**
     * Public so the collectors, which receive this model, can reach it.
     */
    public final PairingActions userManager;

    /**
     * This flag and the nine that follow each hold a Boolean, and Compose redraws whatever reads
     * them on every change.
     */
    public final MutableState yourselfEnabled;
    public final MutableState quizzyEnabled;
    public final MutableState funEnabled;
    public final MutableState adultEnabled;
    public final MutableState conflictEnabled;
    public final MutableState partnerYourselfEnabled;
    public final MutableState partnerQuizzyEnabled;
    public final MutableState partnerFunEnabled;
    public final MutableState partnerAdultEnabled;
    public final MutableState partnerConflictEnabled;

    public CategoryScreenViewModel(PairingActions userManager, IapManager iapManager) {
        this.userManager = userManager;

        // With structural equality, writing a value equal to the current one does not notify
        // readers, so collectors can rewrite a flag without causing extra recompositions.
        this.yourselfEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.quizzyEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.funEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.adultEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.conflictEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerYourselfEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerQuizzyEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerFunEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerAdultEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerConflictEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // The Job returned by launchIn is not kept, so the pipeline stops only when viewModelScope
        // is cancelled. snapshotFlow emits once as soon as collection starts, so the selector's
        // current value is handled right away.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new CategoryStateSelector(this, 0)), new CategoryMapCollector(this, null)), ViewModelKt.getViewModelScope(this));
        // Runs alongside the first pipeline, with no set order between their emissions.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new CategoryStateSelector(this, 1)), new CategoryStateCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }
}
