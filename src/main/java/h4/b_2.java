package h4;

import at.talrerix.zalvelin.R;

import m4.i_2;

// Color providers backed by the glance color resources.
public final class b_2 extends a_2 {
    /**
     * Shared instance for callers; the public constructor still allows more instances.
     */
    public static final b_2 A = new b_2();

    public b_2() {
        // Arguments bind by position and all share one type, so reordering these 26 lines still
        // compiles but passes each color resource to a different parameter of a_2.
        super(
                new i_2(R.color.glance_colorPrimary),
                new i_2(R.color.glance_colorOnPrimary),
                new i_2(R.color.glance_colorPrimaryContainer),
                new i_2(R.color.glance_colorOnPrimaryContainer),
                new i_2(R.color.glance_colorSecondary),
                new i_2(R.color.glance_colorOnSecondary),
                new i_2(R.color.glance_colorSecondaryContainer),
                new i_2(R.color.glance_colorOnSecondaryContainer),
                new i_2(R.color.glance_colorTertiary),
                new i_2(R.color.glance_colorOnTertiary),
                new i_2(R.color.glance_colorTertiaryContainer),
                new i_2(R.color.glance_colorOnTertiaryContainer),
                new i_2(R.color.glance_colorError),
                new i_2(R.color.glance_colorErrorContainer),
                new i_2(R.color.glance_colorOnError),
                new i_2(R.color.glance_colorOnErrorContainer),
                new i_2(R.color.glance_colorBackground),
                new i_2(R.color.glance_colorOnBackground),
                new i_2(R.color.glance_colorSurface),
                new i_2(R.color.glance_colorOnSurface),
                new i_2(R.color.glance_colorSurfaceVariant),
                new i_2(R.color.glance_colorOnSurfaceVariant),
                new i_2(R.color.glance_colorOutline),
                new i_2(R.color.glance_colorOnSurfaceInverse),
                new i_2(R.color.glance_colorSurfaceInverse),
                new i_2(R.color.glance_colorPrimaryInverse)
        );
    }
}
