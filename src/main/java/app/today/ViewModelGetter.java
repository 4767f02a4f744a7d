/*
 * Supplies a value from the view model's QuestionManager state when invoked; index picks which one
 * is read.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import java.util.List;

import app.billing.QuestionManager;

import app.question.QuestionResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelGetter extends Lambda implements Function0 {
    public final int index;
    public final TodayViewModel viewModel;

    public ViewModelGetter(TodayViewModel todayViewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = todayViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        TodayViewModel todayViewModel = this.viewModel;
        switch (index) {
            case 0:
                // Index 0 reads the current question result. Any other index, such as 1 or 7,
                // reads the answers list.
                return (QuestionResult) ((QuestionManager) todayViewModel.questionManager).currentQuestion.getValue();
            default:
                return (List) ((QuestionManager) todayViewModel.questionManager).answers.getValue();
        }
    }
}
