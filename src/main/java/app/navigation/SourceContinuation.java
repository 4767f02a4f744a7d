package app.navigation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public SourceContinuation(Flow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then re-enters source.collect with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
