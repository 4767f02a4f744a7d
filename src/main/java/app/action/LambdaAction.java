package app.action;

import rg.a_2;

public final class LambdaAction implements Action {
    public final a_2 callback;
    public final String label;

    public LambdaAction(String str, a_2 actionCallback) {
        this.label = str;
        this.callback = actionCallback;
    }

    public final String toString() {
        // Prints the callback's hash code rather than its string form.
        return "LambdaAction(" + this.label + ", " + this.callback.hashCode() + ")";
    }
}
