package androidx.navigation.compose;

import routing.DestinationGraph;
import routing.GraphNavigator;
import routing.NavigatorName;
import routing.ScreenDestination;

/**
 * Registered under the name "navigation". Both factory methods return a new f_2 bound to this
 * navigator.
 */
@NavigatorName("navigation")
public final class g_2 extends GraphNavigator {
    @Override
    public final ScreenDestination createDestination() {
        return new f_2(this);
    }

    @Override
    public final DestinationGraph createGraph() {
        return new f_2(this);
    }

    protected g_2() {
        super(null);
    }
}
