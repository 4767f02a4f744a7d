package actions;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a premium setting of a user without premium (code 15 adult questions, 16 old answers,
 * 17 extra question): opens the buy-premium screen.
 */
public final class NavigatorAction extends Lambda implements Function0 {
    public final DestinationsNavigator navigator;
    public final int code;

    public NavigatorAction(DestinationsNavigator navigator, int code) {
        super(0);
        this.navigator = navigator;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigate("buy_premium_screen", false, null, null);
        return Unit.INSTANCE;
    }
}
