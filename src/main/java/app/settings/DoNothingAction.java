/*
 * Zero-argument function that does nothing and returns Unit; the static INSTANCE lets callers
 * share one object instead of allocating.
 */
package app.settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda implements Function0 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
