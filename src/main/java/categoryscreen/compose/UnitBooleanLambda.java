/*
 * A single shared instance, INSTANCE, serves every caller, and no state is kept.
 */
package categoryscreen.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Boolean callback that does nothing.
public final class UnitBooleanLambda extends Lambda implements Function1 {
    public static final UnitBooleanLambda INSTANCE = new UnitBooleanLambda();

    public UnitBooleanLambda() {
        super(1);
    }

    /**
     * The argument is unboxed first, so a null or non-Boolean argument throws instead of being
     * ignored.
     */
    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }
}
