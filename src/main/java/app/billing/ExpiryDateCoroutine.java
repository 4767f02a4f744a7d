/*
 * Sets the billing view model's purchaseResult state to the start of today moved forward by a
 * given number of whole years. It runs as a coroutine body that never suspends. invoke builds a
 * fresh copy through create, runs invokeSuspend straight away and returns Unit.
 */
package app.billing;

import java.time.ZoneOffset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import app.time.TimeConstants;
import app.time.TimeUtils;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ExpiryDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $yearsToAdd;
    public final BillingViewModel this$0;

    public ExpiryDateCoroutine(BillingViewModel billingManager, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = billingManager;
        this.$yearsToAdd = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpiryDateCoroutine(this.this$0, this.$yearsToAdd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpiryDateCoroutine expiryDateCoroutine = (ExpiryDateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, because the body does its whole job in one
        // call.
        expiryDateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no state is written in that
        // case.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.this$0.purchaseResult;
        ZoneOffset zoneOffset = TimeConstants.ZONE;
        // With $yearsToAdd = 1 the state becomes today's start one year later; 0 leaves it at
        // today's start.
        mutableState.setValue(TimeUtils.startOfToday().plusYears(this.$yearsToAdd));
        return Unit.INSTANCE;
    }
}
