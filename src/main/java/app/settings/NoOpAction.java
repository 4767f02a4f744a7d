package app.settings;

import core.Unit;
import function.ActionCallback;
import lambda.ComposableLambdaBase;

/**
 * Shared stateless callback that does nothing. Use INSTANCE rather than creating a new one.
 */
public final class NoOpAction extends ComposableLambdaBase implements ActionCallback {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
