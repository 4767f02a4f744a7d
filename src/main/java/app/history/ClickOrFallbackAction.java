/*
 * Click handler that first performs a haptic pulse, then runs exactly one of two captured
 * callbacks, chosen by a boolean fixed at construction.
 */
package app.history;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import app.zalvelin.compose.ComposeJava;

public final class ClickOrFallbackAction extends Lambda implements Function0 {
    public final HapticFeedback $scope;
    public final boolean $showReactions;
    public final Function0 $skipAnimation;
    public final Function0 $unskipAnimation;

    public ClickOrFallbackAction(HapticFeedback scope, boolean showReactions, Function0 action, Function0 action2) {
        super(0);
        this.$scope = scope;
        this.$showReactions = showReactions;
        this.$skipAnimation = action;
        this.$unskipAnimation = action2;
    }

    @Override
    public final Object invoke() {
        // The cast requires the PlatformHapticFeedback implementation; any other HapticFeedback
        // throws ClassCastException before either callback runs.
        ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.$scope, 0);
        // AnsweredDaysContent passes its premium flag here, so premium users get the first
        // callback and others the second.
        if (this.$showReactions) {
            this.$skipAnimation.invoke();
        }
        else {
            this.$unskipAnimation.invoke();
        }

        return Unit.INSTANCE;
    }
}
