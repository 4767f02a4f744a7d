/*
 * Captures, once at construction, the elevation overlay theme settings of a context together with
 * its screen density into immutable fields. Missing attributes fall back to false or color 0, so
 * later readers need no context.
 */
package app.elevation;

import android.content.Context;

import at.talrerix.zalvelin.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Reads the elevation overlay theme attributes and the display density.
 */
public final class ElevationOverlayProvider {

    /**
     * Math.round(17f * 0.3f) rounds 5.1 to 5, computed once at class load.
     */
    public static final int ELEVATION_OFFSET = Math.round(17f * 0.3f);

    public final boolean enabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float displayMetricsDensity;

    public ElevationOverlayProvider(Context context) {
        // Each lookup uses the given context's theme; a theme that does not define the attribute
        // yields the default passed last.
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.overlayAccentColor = overlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayMetricsDensity = density;
    }
}
