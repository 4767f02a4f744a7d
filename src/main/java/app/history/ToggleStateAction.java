/*
 * Click action that performs a haptic pulse and then changes a boolean MutableState. Mode 0 flips
 * the state, and any other mode sets it to true.
 */
package app.history;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import app.zalvelin.compose.ComposeJava;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final int $$dirty;
    public final MutableState $chipVisible;
    public final HapticFeedback $scope;

    public ToggleStateAction(HapticFeedback scope, MutableState mutableState, int i) {
        super(0);
        this.$$dirty = i;
        this.$scope = scope;
        this.$chipVisible = mutableState;
    }

    /**
     * In mode 0 a false state becomes true and a true state becomes false, so repeated taps
     * alternate. Other modes set true every time.
     */
    public final void perform() {
        switch (this.$$dirty) {
            case 0:
                // The feedback must be a PlatformHapticFeedback or the cast throws before the
                // state changes.
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.$scope, 0);
                // The state must hold a non-null Boolean; null would throw NullPointerException on
                // unboxing.
                this.$chipVisible.setValue(!(Boolean) this.$chipVisible.getValue());
                return;
            default:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.$scope, 0);
                this.$chipVisible.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.$$dirty) {
            case 0:
                this.perform();
                return Unit.INSTANCE;
            default:
                this.perform();
                return Unit.INSTANCE;
        }
    }
}
