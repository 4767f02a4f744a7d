/*
 * Glance Action that pairs a text label with a no-argument callback. toString shows the label and
 * the callback's hash code; equality stays by identity.
 */
package app.action;

import androidx.glance.action.Action;

import kotlin.jvm.functions.Function0;

public final class LambdaAction implements Action {
    public final Function0 callback;
    public final String label;

    public LambdaAction(String str, Function0 actionCallback) {
        this.label = str;
        this.callback = actionCallback;
    }

    public final String toString() {
        return "LambdaAction(" + this.label + ", " + this.callback.hashCode() + ")";
    }
}
