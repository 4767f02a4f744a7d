/*
 * Glance ActionParameters holding a map of entries. Equality, hash and text all come from the map
 * contents. The constructor takes a LinkedHashMap, so toString lists entries in insertion order.
 */
package app.action;

import androidx.glance.action.ActionParameters;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMap extends ActionParameters {
    public final Map entries;

    public ActionMap(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    /**
     * Any other type is unequal, including other ActionParameters. Two maps with the same
     * key-value pairs are equal whatever their insertion order.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ActionMap) || !Intrinsics.areEqual(this.entries, ((ActionMap) obj).entries)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }
}
