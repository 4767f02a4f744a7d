package app.navigation;

/** Where the start routes: nobody signed in, a user without a partner, a paired user, or the user still loading. */
public final class NavRouteState implements NavState {
    public static final NavRouteState unpaired;
    public static final NavRouteState signedOut;
    public static final NavRouteState paired;
    public static final NavRouteState loading;

    static {
        // Four distinct instances with no fields; equals is not overridden, so states compare by
        // reference.
        NavRouteState navRouteState = new NavRouteState();
        paired = navRouteState;
        NavRouteState navRouteState2 = new NavRouteState();
        loading = navRouteState2;
        NavRouteState navRouteState3 = new NavRouteState();
        signedOut = navRouteState3;
        NavRouteState navRouteState4 = new NavRouteState();
        unpaired = navRouteState4;
    }
}
