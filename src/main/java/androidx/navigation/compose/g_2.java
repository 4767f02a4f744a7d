package androidx.navigation.compose;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

/**
 * Registered under the name "navigation". Its factory method returns a new f_2 bound to this
 * navigator.
 */
@Navigator.Name("navigation")
public final class g_2 extends NavGraphNavigator {
    @Override
    public final NavGraph createDestination() {
        return new f_2(this);
    }

    protected g_2(NavigatorProvider navigatorProvider) {
        super(navigatorProvider);
    }
}
