/*
 * Coroutine body that clears the view model's pending event by setting pendingEvent to null; it
 * finishes without suspending.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearValueEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TodayViewModel viewModel;

    public ClearValueEffect(TodayViewModel todayViewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = todayViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearValueEffect(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // create builds a fresh instance bound to the same view model. invoke runs it at once and
        // returns Unit.INSTANCE instead of the body's result, which is also Unit.
        Object obj = create((CoroutineScope)p1, (Continuation)p2);
        ((ClearValueEffect)obj).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.pendingEvent.setValue(null);
        return Unit.INSTANCE;
    }
}
