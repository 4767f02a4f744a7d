package app.ui;

import app.ui.s0_2;

public final class SuspendContinuation extends kg.c_2 {
    public s0_2 spilledManager;
    public Object result;
    public int label;
    public final s0_2 manager;

    public SuspendContinuation(s0_2 manager, ig.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the coroutine state-machine resume flag, before manager.b
        // runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.b(this);
    }
}
