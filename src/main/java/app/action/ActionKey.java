/*
 * Identifies an action by a single name string. Two keys are equal when their names are equal, the
 * hash is the name's hash, and toString returns the bare name.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

public final class ActionKey {
    public final String name;

    public ActionKey(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ActionKey) && Intrinsics.areEqual(this.name, ((ActionKey) obj).name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
