/*
 * Reads and writes a view's transition alpha, and falls back to plain alpha once the platform
 * methods turn out to be missing.
 */
package transition;

import androidx.transition.ViewUtilsBase;

import android.view.View;

public abstract class TransitionAlphaUtils extends ViewUtilsBase {
    /**
     * Shared by every instance: the first NoSuchMethodError from either method sets it false, and
     * from then on both methods use getAlpha and setAlpha without trying again.
     */
    public static boolean transitionAlphaSupported = true;

    protected TransitionAlphaUtils() {
        super();
    }

    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
