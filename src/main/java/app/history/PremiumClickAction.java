package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click of a premium feature: runs onPremium for a premium user, otherwise onOther (which leads to
 * premium). kind 5 is the download item of the history.
 */
public final class PremiumClickAction extends Lambda implements Function0 {
    public final boolean isPremium;
    public final Function0 onPremium;
    public final Function0 onOther;
    public final int kind;

    public PremiumClickAction(boolean isPremium, Function0 onPremium, Function0 onOther, int kind) {
        super(0);
        this.isPremium = isPremium;
        this.onPremium = onPremium;
        this.onOther = onOther;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.isPremium) {
            this.onPremium.invoke();
        } else {
            this.onOther.invoke();
        }
        return Unit.INSTANCE;
    }
}
