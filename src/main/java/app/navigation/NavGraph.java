/*
 * Immutable navigation graph spec: a route name, a start destination, a list of screens and nested
 * graphs. The constructor also derives a route-to-screen map from the screen list. That map is
 * left out of equals, hashCode and toString because it follows from the list.
 */
package app.navigation;

import app.screens.Screen;
import app.screens.ScreenBase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ramcosta.composedestinations.spec.NavGraphSpec;
import com.ramcosta.composedestinations.spec.Route;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraph implements NavGraphSpec {
    public final List destinations;
    public final LinkedHashMap destinationsByRoute;
    public final List nestedNavGraphs;
    public final String route;
    public final Route startRoute;

    /**
     * Only nestedNavGraphs is explicitly checked for null, and every element of destinations must
     * be a ScreenBase.
     */
    public NavGraph(String route, Screen startRoute, List destinations, List nestedNavGraphs) {
        Intrinsics.checkNotNullParameter(nestedNavGraphs, "nestedNavGraphs");
        this.route = route;
        this.startRoute = startRoute;
        this.destinations = destinations;
        this.nestedNavGraphs = nestedNavGraphs;
        Iterable<Object> iterable = destinations;
        // A Collection gives its size, anything else is assumed to hold 10. Small lists end up at
        // 16; for 10 screens the computed capacity is about 14, so 16 is used.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // When two screens share a route, the later screen replaces the earlier one but keeps the
        // first position in the map's order.
        for (Object destination : iterable) {
            linkedHashMap.put(((ScreenBase) destination).getRoute(), destination);
        }
        this.destinationsByRoute = linkedHashMap;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    @Override
    public final Route getStartRoute() {
        return this.startRoute;
    }

    @Override
    public final Map getDestinationsByRoute() {
        return this.destinationsByRoute;
    }

    @Override
    public final List getNestedNavGraphs() {
        return this.nestedNavGraphs;
    }

    /**
     * Compares the four constructor arguments; the derived map is not compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavGraph)) {
            return false;
        }
        NavGraph navGraph = (NavGraph) obj;
        if (!Intrinsics.areEqual(this.route, navGraph.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startRoute, navGraph.startRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinations, navGraph.destinations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nestedNavGraphs, navGraph.nestedNavGraphs)) {
            return false;
        }
        return true;
    }

    /**
     * Folds route, start route, destinations and nested graphs with the multiplier 31, in the same
     * field order as equals.
     */
    public final int hashCode() {
        return this.nestedNavGraphs.hashCode() + ((this.destinations.hashCode() + ((this.startRoute.hashCode() + (this.route.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NavGraph(route=" + this.route + ", startRoute=" + this.startRoute + ", destinations=" + this.destinations + ", nestedNavGraphs=" + this.nestedNavGraphs + ")";
    }
}
