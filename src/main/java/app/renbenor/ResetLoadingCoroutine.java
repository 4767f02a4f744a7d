/*
 * Marks the view model as offline by setting hasNetwork to false. Until NetworkStateCoroutine
 * writes hasNetwork again, AdLoadCallback ignores rewarded-ad load failures. invoke builds a fresh
 * copy bound to the same view model and runs the body synchronously, always returning Unit.
 */
package app.renbenor;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final RenbeNorViewModel $viewModel;
    
    public ResetLoadingCoroutine(final RenbeNorViewModel $viewModel, final Continuation d) {
        super(2, d);
        this.$viewModel = $viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation d) {
        return new ResetLoadingCoroutine(this.$viewModel, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) this.create((CoroutineScope) o, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The value is written unconditionally, even if connectivity is actually present; only a
        // later network check can set it back to true.
        this.$viewModel.hasNetwork.setValue(false);
        return Unit.INSTANCE;
    }
}
