/*
 * Callback that ignores every call and returns Unit.INSTANCE, held in a single static instance.
 */
package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HideCallback extends Lambda implements Function0 {
    /**
     * The only instance, set up when the class is first initialized.
     */
    public static final HideCallback INSTANCE;

    static {
        HideCallback hideCallback = new HideCallback();
        INSTANCE = hideCallback;
    }

    public HideCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
