package app.settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeNoOpAction extends Lambda implements Function0 {
    public static final HomeNoOpAction INSTANCE = new HomeNoOpAction();

    public HomeNoOpAction() {
        super(0);
    }

    /**
     * Does nothing and returns Unit.INSTANCE, so INSTANCE can be shared.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
