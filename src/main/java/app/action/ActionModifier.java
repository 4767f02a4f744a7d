/*
 * Glance modifier element that carries one Action. It has no equals override, so two elements
 * compare by identity.
 */
package app.action;

import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;

public final class ActionModifier implements GlanceModifier.Element {
    public final Action action;

    public ActionModifier(Action action2) {
        this.action = action2;
    }

    public final String toString() {
        return "ActionModifier(action=" + this.action + ")";
    }
}
