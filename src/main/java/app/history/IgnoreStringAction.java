/*
 * Holds one shared instance in INSTANCE; a null argument fails the Kotlin not-null check, and any
 * string yields Unit with no state touched.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Callback that accepts a string and ignores it. */
public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
