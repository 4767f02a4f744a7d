package app.today;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Both modes behave identically. target must be an i1.b_2, or the cast throws ClassCastException.
 */
public final class DelegatingCallback extends Lambda implements Function0 {
    public final int mode;
    public final Function0 action;
    public final i1.a_2 target;

    public DelegatingCallback(i1.a_2 target, Function0 action, int mode) {
        super(0);

        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                i1.b_2 b2 = ((i1.b_2)this.target);
                // a(0) on the target always runs before action.
                b2.a(0);
                this.action.invoke();
                break;
            }
            default: {
                i1.b_2 b2 = ((i1.b_2)this.target);
                b2.a(0);
                this.action.invoke();
                break;
            }
        }
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                this.run();
                return Unit.INSTANCE;
            }
            default: {
                this.run();
                return Unit.INSTANCE;
            }
        }
    }
}
