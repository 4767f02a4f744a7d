package reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of a reload whose caller waits for nothing.
 */
public final class ReactionCallback extends Lambda implements Function0 {
    /** Does nothing. */
    public static final ReactionCallback NO_OP = new ReactionCallback();

    private ReactionCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
