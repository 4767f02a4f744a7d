/*
 * Runs a click that may need confirmation by setting a flag in a MutableState and/or calling a
 * callback. With variant 0, the flag is set only when confirmation is required, and the callback
 * is always invoked. With any other variant, the flag and the callback are alternatives. invoke
 * runs the action and returns Unit, so the object can serve as a no-argument callback.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ConfirmClickAction extends Lambda implements Function0 {
    public final Function0 callbackProvider;
    /**
     * Only ever set to Boolean.TRUE here; nothing in this class sets it back to false.
     */
    public final MutableState pendingWidth;
    public final boolean requiresConfirm;
    public final int variant;

    public ConfirmClickAction(boolean requiresConfirm, Function0 callbackProvider, MutableState pendingWidth, int variant) {
        super(0);
        this.variant = variant;
        this.requiresConfirm = requiresConfirm;
        this.callbackProvider = callbackProvider;
        this.pendingWidth = pendingWidth;
    }

    public final void runAction() {
        switch (this.variant) {
            case 0:
                if (this.requiresConfirm) {
                    this.pendingWidth.setValue(Boolean.TRUE);
                }

                this.callbackProvider.invoke();
                return;
            // With requiresConfirm true, only the flag changes; with false, only the callback
            // runs.
            default:
                if (this.requiresConfirm) {
                    this.pendingWidth.setValue(Boolean.TRUE);
                } else {
                    this.callbackProvider.invoke();
                }

                return;
        }
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
