/*
 * Continuation state for BillingViewModel.retryWithBackoff. When resumed, invokeSuspend stores the
 * result, sets the top bit of label and calls retryWithBackoff again with zero and null arguments,
 * passing itself as the continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class SuspendContinuation extends ContinuationImpl {
    public BillingViewModel L$0;
    public Function1 L$1;
    public LongRef L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final BillingViewModel this$0;

    public SuspendContinuation(BillingViewModel billingManager, Continuation continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label, so a
        // label of 1 becomes 1 | MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryWithBackoff(0, 0L, 0, null, this);
    }
}
