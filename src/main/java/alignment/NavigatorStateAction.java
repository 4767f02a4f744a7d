package alignment;

import androidx.compose.runtime.State;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the title of the settings' premium section: a premium user sees the bought-premium
 * screen, any other user the buy-premium screen. Premium is read at click time.
 */
public final class NavigatorStateAction extends Lambda implements Function0 {
    public final int code;
    public final DestinationsNavigator navigator;
    public final State isPremium;

    public NavigatorStateAction(int code, DestinationsNavigator navigator, State isPremium) {
        super(0);
        this.code = code;
        this.navigator = navigator;
        this.isPremium = isPremium;
    }

    @Override
    public final Object invoke() {
        boolean premium = Boolean.TRUE.equals(this.isPremium.getValue());
        this.navigator.navigate(premium ? "bought_premium_screen" : "buy_premium_screen", false, null, null);
        return Unit.INSTANCE;
    }
}
