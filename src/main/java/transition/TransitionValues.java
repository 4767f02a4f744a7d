/*
 * Holds the values captured for one view in a string-keyed map, along with the transitions that
 * captured them; equality and hash use only the view and the map.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList transitions = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        // The view is compared by identity and the map by content; the transitions list is
        // ignored, so two captures of the same view with equal values are equal.
        if ((obj instanceof TransitionValues) && this.view == ((TransitionValues) obj).view && this.values.equals(((TransitionValues) obj).values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String str = (new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode())
                + ":\n").append("    view = ").append(this.view).append("\n").toString() + "    values:");
        HashMap hashMap = this.values;
        for (String key : (Set<String>) hashMap.keySet()) {
            str = str + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return str;
    }
}
