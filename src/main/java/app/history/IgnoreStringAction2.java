/*
 * Callback taking one string and doing nothing with it; HistoryAnswerContent passes its shared
 * INSTANCE to AnswerCard, and a null argument fails the not-null check.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction2 extends Lambda implements Function1 {
    public static final IgnoreStringAction2 INSTANCE = new IgnoreStringAction2();

    public IgnoreStringAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
