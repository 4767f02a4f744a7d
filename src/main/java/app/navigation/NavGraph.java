package app.navigation;

import app.screens.Screen;
import app.screens.ScreenBase;

import java.util.LinkedHashMap;
import java.util.List;

import kf.h_2;
import kf.j_2;

public final class NavGraph implements h_2 {
    public final List destinations;
    public final LinkedHashMap destinationsByRoute;
    public final List nestedNavGraphs;
    public final String route;
    public final j_2 startRoute;

    /**
     * nestedNavGraphs must not be null; destinations are indexed by route in list order.
     */
    public NavGraph(String route, Screen startRoute, List destinations, List nestedNavGraphs) {
        yd.a_2.M(nestedNavGraphs, "nestedNavGraphs");
        this.route = route;
        this.startRoute = startRoute;
        this.destinations = destinations;
        this.nestedNavGraphs = nestedNavGraphs;
        Iterable<Object> iterable = destinations;
        // The map capacity is never below 16, whatever the destination count.
        int capacity = b8.a_2.L0(ug.a_2.G0(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // A later destination with the same route replaces the earlier one but keeps the earlier
        // position.
        for (Object destination : iterable) {
            linkedHashMap.put(((ScreenBase) destination).a(), destination);
        }
        this.destinationsByRoute = linkedHashMap;
    }

    @Override
    public final String a() {
        return this.route;
    }

    /**
     * destinationsByRoute is left out of equals and hashCode because it is derived from
     * destinations.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavGraph)) {
            return false;
        }
        NavGraph navGraph = (NavGraph) obj;
        if (!yd.a_2.v(this.route, navGraph.route)) {
            return false;
        }
        if (!yd.a_2.v(this.startRoute, navGraph.startRoute)) {
            return false;
        }
        if (!yd.a_2.v(this.destinations, navGraph.destinations)) {
            return false;
        }
        if (!yd.a_2.v(this.nestedNavGraphs, navGraph.nestedNavGraphs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws if route, startRoute, destinations or nestedNavGraphs is null.
        return this.nestedNavGraphs.hashCode() + ((this.destinations.hashCode() + ((this.startRoute.hashCode() + (this.route.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NavGraph(route=" + this.route + ", startRoute=" + this.startRoute + ", destinations=" + this.destinations + ", nestedNavGraphs=" + this.nestedNavGraphs + ")";
    }
}
