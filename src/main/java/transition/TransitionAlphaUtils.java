package transition;

import a0.c1_2;

import android.view.View;

public abstract class TransitionAlphaUtils extends c1_2 {
    /**
     * Shared flag, cleared the first time the platform method throws NoSuchMethodError. After
     * that, both get and set use plain alpha without trying again.
     */
    public static boolean transitionAlphaSupported = true;

    protected TransitionAlphaUtils() {
        super(0, false, false);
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
