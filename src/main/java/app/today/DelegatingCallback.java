/*
 * Click callback that plays haptic feedback and then runs a wrapped action. run calls
 * ComposeJava.performHapticFeedback with type 0 on the cast target, then invokes the action, and
 * invoke calls run and returns Unit.INSTANCE.
 */
package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import app.zalvelin.compose.ComposeJava;

/**
 * Both modes behave identically. target must be a PlatformHapticFeedback, or the cast throws ClassCastException.
 */
public final class DelegatingCallback extends Lambda implements Function0 {
    public final int mode;
    /**
     * Invoked once per call, after the feedback; its result is discarded.
     */
    public final Function0 action;
    public final HapticFeedback target;

    public DelegatingCallback(HapticFeedback target, Function0 action, int mode) {
        super(0);

        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    /**
     * The feedback is played before the action, so an action that throws still leaves the feedback
     * played, and the exception propagates out of invoke.
     */
    public final void run() {
        switch (this.mode) {
            case 0: {
                PlatformHapticFeedback b2 = ((PlatformHapticFeedback)this.target);
                ComposeJava.performHapticFeedback(b2, 0);
                this.action.invoke();
                break;
            }
            default: {
                PlatformHapticFeedback b2 = ((PlatformHapticFeedback)this.target);
                ComposeJava.performHapticFeedback(b2, 0);
                this.action.invoke();
                break;
            }
        }
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                this.run();
                return Unit.INSTANCE;
            }
            default: {
                this.run();
                return Unit.INSTANCE;
            }
        }
    }
}
