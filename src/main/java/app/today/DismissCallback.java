/*
 * No-op dismiss callback shared through one static instance; invoking it does nothing and returns
 * Unit.INSTANCE.
 */
package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
    /**
     * Created once when the class initializes.
     */
    public static final DismissCallback INSTANCE;

    static {
        DismissCallback dismissCallback = new DismissCallback();
        INSTANCE = dismissCallback;
    }

    public DismissCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
