package app.runner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that runs another one: the finish callback after the ads setup (kinds 9 and 10) and
 * the click wrappers of the icon buttons (kinds 13, 18 and 26). The kind only tells the uses apart.
 */
public final class ForwardingCallback extends Lambda implements Function0 {
    public final Function0 inner;
    public final int kind;

    public ForwardingCallback(Function0 inner, int kind) {
        super(0);
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.inner.invoke();
        return Unit.INSTANCE;
    }
}
