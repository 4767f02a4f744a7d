/*
 * Coroutine body whose run sets NetworkViewModel.connectedState to false. Each start goes through
 * invoke, which builds a fresh copy with create and runs it straight away.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Marks NetworkViewModel as offline after the last active transport was lost.
 */
public final class ConnectionLostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkViewModel viewModel;

    public ConnectionLostCoroutine(NetworkViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy is bound to the same view model but has its own coroutine state for this run.
        return new ConnectionLostCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionLostCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the failure carried by the resume result before any state is written.
        ResultKt.throwOnFailure(result);
        this.viewModel.connectedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
