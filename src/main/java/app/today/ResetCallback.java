package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that takes no arguments and does nothing but return Unit.
 */
public final class ResetCallback extends Lambda implements Function0 {
    public static final ResetCallback INSTANCE;

    static {
        ResetCallback resetCallback = new ResetCallback();
        INSTANCE = resetCallback;
    }

    public ResetCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
