package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the answer dialog of the today screen; kind selects one. Kind 6 (no argument)
 * closes the dialog. Kind 5 (the answer text) keeps the text as the draft answer, in the view model
 * and in the preferences, so it is still there when the dialog opens again.
 */
public final class TodayDialogAction extends Lambda implements Function0, Function1 {
    public final TodayViewModel viewModel;
    public final int kind;

    public TodayDialogAction(TodayViewModel viewModel, int kind) {
        super(kind == 5 ? 1 : 0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dismissSendAnswerDialog();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        String draft = (String) text;
        this.viewModel.temporaryAnswer = draft;
        this.viewModel.sharedPrefManager.setTemporaryAnswer(draft);
        return Unit.INSTANCE;
    }
}
