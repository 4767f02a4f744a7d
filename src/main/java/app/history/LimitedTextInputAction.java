/*
 * Input handler that writes typed text into a MutableState, optionally capped by length.
 */
package app.history;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitedTextInputAction extends Lambda implements Function1 {
    public final boolean allowLong;
    public final MutableState state;

    public LimitedTextInputAction(boolean allowLong, MutableState state) {
        super(1);
        this.allowLong = allowLong;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Without allowLong the input is limited to 7 code points
        if (!this.allowLong) {
            // Too-long input is dropped, not truncated, and state keeps its previous value.
            // Counting code points lets a surrogate-pair emoji count as one, so "ab😀" counts 3,
            // not 4.
            if (it.codePointCount(0, it.length()) <= 7) {
                this.state.setValue(it);
            }
        } else {
            this.state.setValue(it);
        }
        return Unit.INSTANCE;
    }
}
