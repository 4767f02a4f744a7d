/*
 * Supplies a complete Glance color scheme from app color resources. Each role, from primary
 * through error, background, surface and outline to the inverse colors, gets a
 * ResourceColorProvider for its glance_color resource. Because only resource ids are stored, the
 * colors follow whatever values the resource system picks for the current configuration. The
 * single instance A can be passed wherever a ColorProviders is expected.
 */
package h4;

import at.talrerix.zalvelin.R;

import androidx.glance.unit.ResourceColorProvider;

// Color providers backed by the glance color resources.
public final class b_2 extends androidx.glance.color.ColorProviders {
    /**
     * Created when the class loads; it holds no mutable state, so one instance serves every use.
     */
    public static final b_2 A = new b_2();

    /**
     * Each provider holds only a resource id; the actual color is looked up when a provider is
     * resolved against a context, so construction needs no Context.
     */
    public b_2() {
        // Arguments bind by position and all share one type, so reordering these 26 lines still
        // compiles but passes each color resource to a different parameter of ColorProviders.
        super(
                new ResourceColorProvider(R.color.glance_colorPrimary),
                new ResourceColorProvider(R.color.glance_colorOnPrimary),
                new ResourceColorProvider(R.color.glance_colorPrimaryContainer),
                new ResourceColorProvider(R.color.glance_colorOnPrimaryContainer),
                new ResourceColorProvider(R.color.glance_colorSecondary),
                new ResourceColorProvider(R.color.glance_colorOnSecondary),
                new ResourceColorProvider(R.color.glance_colorSecondaryContainer),
                new ResourceColorProvider(R.color.glance_colorOnSecondaryContainer),
                new ResourceColorProvider(R.color.glance_colorTertiary),
                new ResourceColorProvider(R.color.glance_colorOnTertiary),
                new ResourceColorProvider(R.color.glance_colorTertiaryContainer),
                new ResourceColorProvider(R.color.glance_colorOnTertiaryContainer),
                new ResourceColorProvider(R.color.glance_colorError),
                new ResourceColorProvider(R.color.glance_colorErrorContainer),
                new ResourceColorProvider(R.color.glance_colorOnError),
                new ResourceColorProvider(R.color.glance_colorOnErrorContainer),
                new ResourceColorProvider(R.color.glance_colorBackground),
                new ResourceColorProvider(R.color.glance_colorOnBackground),
                new ResourceColorProvider(R.color.glance_colorSurface),
                new ResourceColorProvider(R.color.glance_colorOnSurface),
                new ResourceColorProvider(R.color.glance_colorSurfaceVariant),
                new ResourceColorProvider(R.color.glance_colorOnSurfaceVariant),
                new ResourceColorProvider(R.color.glance_colorOutline),
                new ResourceColorProvider(R.color.glance_colorOnSurfaceInverse),
                new ResourceColorProvider(R.color.glance_colorSurfaceInverse),
                new ResourceColorProvider(R.color.glance_colorPrimaryInverse)
        );
    }
}
