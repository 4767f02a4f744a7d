package routes;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options of a route: BUY_PREMIUM opens the buy-premium screen single-top, so a second
 * request (for example a deep link while it is already shown) does not stack another copy.
 */
public final class RouteOptions extends Lambda<Unit> implements Function1<NavOptionsBuilder, Unit> {
    public static final RouteOptions BUY_PREMIUM = new RouteOptions();

    private RouteOptions() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptionsBuilder builder) {
        builder.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
