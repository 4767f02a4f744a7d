/*
 * Stateless zero-argument function with no side effects.
 */
package app.settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingNoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance serves all uses, because there is no state.
     */
    public static final PairingNoOpAction INSTANCE = new PairingNoOpAction();

    public PairingNoOpAction() {
        super(0);
    }

    /**
     * No side effects; returns the shared Unit.INSTANCE result.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
