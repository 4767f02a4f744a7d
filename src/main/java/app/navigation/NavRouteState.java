package app.navigation;

public final class NavRouteState implements NavState {
    public static final NavRouteState empty;
    public static final NavRouteState error;
    public static final NavRouteState loading;
    public static final NavRouteState ready;

    static {
        // Four distinct instances with no fields; equals is not overridden, so states compare by
        // reference.
        NavRouteState navRouteState = new NavRouteState();
        loading = navRouteState;
        NavRouteState navRouteState2 = new NavRouteState();
        ready = navRouteState2;
        NavRouteState navRouteState3 = new NavRouteState();
        error = navRouteState3;
        NavRouteState navRouteState4 = new NavRouteState();
        empty = navRouteState4;
    }
}
