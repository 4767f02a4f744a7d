/*
 * Coroutine effect that shows a short toast with the error_general string when its Boolean state
 * is true at the moment it runs; otherwise it does nothing. The state is read once per run and is
 * not observed afterwards, and the body never suspends.
 */
package app.today;

import android.content.Context;
import android.widget.Toast;

import at.talrerix.zalvelin.R;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Must hold a non-null Boolean; a null value makes the unboxing in invokeSuspend throw.
     */
    public final State errorState;

    public ErrorToastEffect(Context context, State isFalse, Continuation completion) {
        super(2, completion);

        this.context = context;
        this.errorState = isFalse;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ErrorToastEffect(this.context, this.errorState, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // invoke runs a fresh copy bound to the same context and state, then returns
        // Unit.INSTANCE.
        Object obj = create((CoroutineScope)p1, (Continuation)p2);
        ((ErrorToastEffect)obj).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended;
        coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean booleanMatch = (Boolean)this.errorState.getValue();
        if(booleanMatch.booleanValue()) {
            // The text comes from context.getString, so the language follows the context's current
            // locale.
            Toast.makeText(this.context, this.context.getString(R.string.error_general), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
