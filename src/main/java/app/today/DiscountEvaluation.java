package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import app.coroutines.SuspendCallLambda;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body the today view model launches on the IO dispatcher when it starts: one run of
 * DiscountEvaluator, which may offer a discount after enough answers.
 */
public final class DiscountEvaluation extends SuspendCallLambda {
    public final TodayViewModel viewModel;

    public DiscountEvaluation(TodayViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCallLambda copy(Continuation completion) {
        return new DiscountEvaluation(this.viewModel, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return new DiscountEvaluator(this.viewModel).execute(continuation);
    }
}
