/*
 * Holds one ScreenType as navigation arguments, with equality and hashing based on that field
 * alone and a NavArgs(...) text form.
 */
package app.screens;

import app.settings.ScreenType;

public final class LaunchedFromNavArgs {
    public final ScreenType launchedFrom;
    public LaunchedFromNavArgs(ScreenType launchedFrom) {
        this.launchedFrom = launchedFrom;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchedFromNavArgs)) return false;
        LaunchedFromNavArgs that = (LaunchedFromNavArgs) other;
        // Compares with ==, so the two values must be the same reference.
        return launchedFrom == that.launchedFrom;
    }
    @Override
    public final int hashCode() {
        // Throws NullPointerException when launchedFrom is null.
        return launchedFrom.hashCode();
    }
    @Override
    public final String toString() {
        return "NavArgs(launchedFrom=" + launchedFrom + ")";
    }
}
