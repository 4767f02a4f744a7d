package app.routing;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.spec.Direction;

/**
 * Navigation helper: opens a screen given by its Direction (a destination object) or by its route
 * string.
 */
public final class DataSource {
    private DataSource() {
    }

    public static void navigateTo(DestinationsNavigator navigator, Object route) {
        if (route instanceof Direction) {
            navigator.navigate((Direction) route, false, null, null);
        } else {
            navigator.navigate(String.valueOf(route), false, null, null);
        }
    }
}
