package wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success side of a write whose caller waits for an Error-or-null result: kind 6 (the user update
 * of PairingViewModel.updateUser) ignores the task result and reports success as null.
 */
public final class CallbackWrapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
