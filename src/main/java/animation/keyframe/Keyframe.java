/*
 * Pairs a start and end value with the frame range and interpolators that drive between them.
 * Progress bounds are computed lazily against the owning composition's frame range and cached,
 * with Float.MIN_VALUE marking a bound not yet computed. Without a composition they stay at 0 and
 * 1. A keyframe with no interpolators is static, which the single-value constructor always
 * produces.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import l7.LottieComposition;

public class Keyframe {
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Null means the keyframe runs on to the end, giving end progress 1.
     */
    public Float endFrame;

    public final LottieComposition composition;
    public float endProgress;
    public float startValueFloat;
    public int endValueInt;
    public PointF endPoint;
    public PointF startPoint;
    public int startValueInt;
    public float endValueFloat;
    public float startProgress;
    public final Object startValue;
    public Object endValue;

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        // The float and int fields start at fixed initial values, and both progress caches start
        // at Float.MIN_VALUE, which the progress getters treat as not yet computed.
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    /**
     * One interpolator is shared by both axes, so the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition com, Object st, Object en, Interpolator interp, float sFrame, Float eFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = com;
        this.startValue = st;
        this.endValue = en;
        this.interpolator = interp;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = sFrame;
        this.endFrame = eFrame;
    }
    /**
     * Separate x and y interpolators replace the shared one, and endFrame is left null so end
     * progress becomes 1.
     */
    public Keyframe(LottieComposition com, Object st, Object en, Interpolator xinterp, Interpolator yInterp, float sFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = com;
        this.startValue = st;
        this.endValue = en;
        this.interpolator = null;
        this.xInterpolator = xinterp;
        this.yInterpolator = yInterp;
        this.startFrame = sFrame;
        this.endFrame = null;
    }
    /**
     * One value serves as both start and end, with no composition or interpolators, so isStatic is
     * true and progress spans 0 to 1 whatever the frames are.
     */
    public Keyframe(Object val) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = val;
        this.endValue = val;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    public final float getEndProgress() {
        // Without a composition the end is always 1 and nothing is cached.
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            }
            else {
                // End progress is built on start progress, so computing it also fills the start
                // cache.
                final float n = this.getStartProgress();
                // Example: composition frames 0 to 100, startFrame 20 and endFrame 50 give start 0.2 and end 0.2 +
                // 0.3 = 0.5.
                final float endProgress = (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame) + n;
                this.endProgress = endProgress;
            }
        }
        return this.endProgress;
    }
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        // Example: composition frames 10 to 110 with startFrame 35 give (35 - 10) / 100 = 0.25,
        // cached for later calls.
        if (this.startProgress == Float.MIN_VALUE) {
            // If the composition's end frame equals its start frame, this division yields infinity or NaN.
            this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
        }
        return this.startProgress;
    }
    public final boolean isStatic() {
        // True only when all three interpolators are null, leaving nothing to blend start into
        // end.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }
    @Override
    public final String toString() {
        // The x and y interpolators are left out of this text.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
