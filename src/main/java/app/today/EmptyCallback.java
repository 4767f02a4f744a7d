/*
 * Empty zero-argument callback with a single shared instance; invoke returns Unit.INSTANCE and has
 * no other effect.
 */
package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    /**
     * Built once in the static initializer below.
     */
    public static final EmptyCallback INSTANCE;

    static {
        EmptyCallback emptyCallback = new EmptyCallback();
        INSTANCE = emptyCallback;
    }

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
