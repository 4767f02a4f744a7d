package app.navigation;

import ig.d_2;

import kg.c_2;

import app.flows.t_2;

public final class SourceContinuation extends c_2 {
    public Object result;
    public int label;
    public final t_2 source;

    public SourceContinuation(t_2 source, d_2 completion) {
        super(completion);
        this.source = source;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then re-enters source.e with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.e(null, this);
    }
}
