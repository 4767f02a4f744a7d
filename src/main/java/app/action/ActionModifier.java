package app.action;

import b4.k_2;

/**
 * Wraps one action; its string form includes the action's own string.
 */
public final class ActionModifier implements k_2 {
    public final Action action;

    public ActionModifier(Action action2) {
        this.action = action2;
    }

    public final String toString() {
        return "ActionModifier(action=" + this.action + ")";
    }
}
