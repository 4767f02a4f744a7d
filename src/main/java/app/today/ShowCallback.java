/*
 * Do-nothing callback exposed as a single static instance; calling invoke only returns
 * Unit.INSTANCE.
 */
package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowCallback extends Lambda implements Function0 {
    /**
     * Assigned once during class initialization.
     */
    public static final ShowCallback INSTANCE;

    static {
        ShowCallback showCallback = new ShowCallback();
        INSTANCE = showCallback;
    }

    public ShowCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
