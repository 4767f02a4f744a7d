package todayflows;

import app.model.SwappedQuestion;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched on the IO dispatcher after a swap: stores the swapped question (id and
 * day) in the SwappedQuestion table, from where QuestionDataLoader reads it back into the
 * manager's swapDates.
 */
public final class StoreSwappedQuestion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TodayViewModel viewModel;
    public final SwappedQuestion swappedQuestion;

    public StoreSwappedQuestion(TodayViewModel viewModel, SwappedQuestion swappedQuestion, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.swappedQuestion = swappedQuestion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StoreSwappedQuestion(this.viewModel, this.swappedQuestion, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreSwappedQuestion) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.appDatabase.getSwappedQuestionDao().insert(this.swappedQuestion);
        return Unit.INSTANCE;
    }
}
