/*
 * Singleton string callback that checks its argument and otherwise does nothing;
 * AnsweredDaysContent passes it as the answer card's seventh argument.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public final static NoOpStringHandler INSTANCE;

    static {
        INSTANCE = new NoOpStringHandler();
    }

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // A non-String argument throws ClassCastException, and null is rejected with an exception;
        // any other string is accepted with no effect.
        Intrinsics.checkNotNullParameter((String) receiver, "it");
        return Unit.INSTANCE;
    }
}
