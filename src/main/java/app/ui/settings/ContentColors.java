/*
 * Resolves Material 3 color-scheme colors for composables. It maps a 1-based role number to a
 * scheme entry, picks the matching "on" color for a background color, and tints the surface color
 * by elevation. The scheme and the tonal-elevation flag are composition locals held in the two
 * static fields. currentColorForRole and resolveContentColor consume localScheme, and
 * applyElevationTint consumes localTintEnabled. These three methods cast the composer to
 * ComposerImpl, so they must be called during composition with that implementation; colorForRole
 * is a pure lookup that needs no composer.
 */
package app.ui.settings;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import app.zalvelin.compose.ComposeJava;
import app.zalvelin.compose.ColorSchemeJava;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ContentColors {
   /**
    * The Material 3 LocalColorScheme. currentColorForRole and resolveContentColor read the current
    * scheme from it.
    */
   public static final androidx.compose.runtime.ProvidableCompositionLocal localScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
   /**
    * The Material 3 LocalTonalElevationEnabled. applyElevationTint reads it to decide whether
    * surface colors get tinted.
    */
   public static final androidx.compose.runtime.ProvidableCompositionLocal localTintEnabled = androidx.compose.material3.ColorSchemeKt.getLocalTonalElevationEnabled();

   /**
    * The color is tinted only when it equals the scheme surface and the tint local is true. At elevation 0
    * it is returned unchanged.
    */
   public static final long applyElevationTint(ColorScheme scheme, long color, float elevation, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.ProvidableCompositionLocal tintEnabledLocal = localTintEnabled;
      // The local is consumed on every call, before the color is checked, so the read happens even
      // when the color is not the surface.
      boolean emphasized = ((Boolean)((androidx.compose.runtime.ComposerImpl)composer).consume(tintEnabledLocal)).booleanValue();
      long tonalColor;
      // Colors are compared as packed longs, so only an exact match with the scheme surface is
      // tinted. Any other value, however close, is returned as given.
      if ((color == ColorSchemeJava.getSurface(scheme)) && emphasized) {
         tonalColor = color;
         if (!(Float.compare(elevation, 0) == 0)) {
            // The alpha grows with the logarithm of elevation. For elevation 1, ln 2 ≈ 0.693,
            // times 4.5 gives 3.12, plus 2 gives 5.12, over 100 gives about 0.051. For elevation
            // 3, ln 4 ≈ 1.386 gives 6.24 + 2 = 8.24, so about 0.082.
            float alpha = ((float)Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
            // The scheme surfaceTint at that alpha is composited over the original color.
            tonalColor = ComposeJava.compositeOver(ComposeJava.copy(ColorSchemeJava.getSurfaceTint(scheme), alpha), color);
         }

         color = tonalColor;
      }

      return color;
   }

   /**
    * role is 1-based, so role 1 selects case 0. The listed gaps, roles below 1 and roles above 46
    * all yield Color.Unspecified.
    */
   public static final long colorForRole(ColorScheme scheme, int role) {
      long color;
      // Shifts the 1-based role to a 0-based case. For example, role 26 lands on case 25 and
      // returns primary. Role 47 lands on case 46, hits the default and returns Color.Unspecified.
      switch(role - 1) {
      case 0:
         color = ColorSchemeJava.getBackground(scheme);
         break;
      case 1:
         color = ColorSchemeJava.getError(scheme);
         break;
      case 2:
         color = ColorSchemeJava.getErrorContainer(scheme);
         break;
      case 3:
         color = ColorSchemeJava.getInverseOnSurface(scheme);
         break;
      case 4:
         color = ColorSchemeJava.getInversePrimary(scheme);
         break;
      case 5:
         color = ColorSchemeJava.getInverseSurface(scheme);
         break;
      case 6:
         color = ColorSchemeJava.getOnBackground(scheme);
         break;
      case 7:
         color = ColorSchemeJava.getOnError(scheme);
         break;
      case 8:
         color = ColorSchemeJava.getOnErrorContainer(scheme);
         break;
      case 9:
         color = ColorSchemeJava.getOnPrimary(scheme);
         break;
      case 10:
         color = ColorSchemeJava.getOnPrimaryContainer(scheme);
         break;
      case 11:
      case 12:
      case 15:
      case 16:
      case 21:
      case 22:
      case 27:
      case 28:
      case 32:
      case 33:
         color = ColorKt.UnspecifiedColor;
         break;
      case 13:
         color = ColorSchemeJava.getOnSecondary(scheme);
         break;
      case 14:
         color = ColorSchemeJava.getOnSecondaryContainer(scheme);
         break;
      case 17:
         color = ColorSchemeJava.getOnSurface(scheme);
         break;
      case 18:
         color = ColorSchemeJava.getOnSurfaceVariant(scheme);
         break;
      case 19:
         color = ColorSchemeJava.getOnTertiary(scheme);
         break;
      case 20:
         color = ColorSchemeJava.getOnTertiaryContainer(scheme);
         break;
      case 23:
         color = ColorSchemeJava.getOutline(scheme);
         break;
      case 24:
         color = ColorSchemeJava.getOutlineVariant(scheme);
         break;
      case 25:
         color = ColorSchemeJava.getPrimary(scheme);
         break;
      case 26:
         color = ColorSchemeJava.getPrimaryContainer(scheme);
         break;
      case 29:
         color = ColorSchemeJava.getScrim(scheme);
         break;
      case 30:
         color = ColorSchemeJava.getSecondary(scheme);
         break;
      case 31:
         color = ColorSchemeJava.getSecondaryContainer(scheme);
         break;
      case 34:
         color = ColorSchemeJava.getSurface(scheme);
         break;
      case 35:
         color = ColorSchemeJava.getSurfaceBright(scheme);
         break;
      case 36:
         color = ColorSchemeJava.getSurfaceContainer(scheme);
         break;
      case 37:
         color = ColorSchemeJava.getSurfaceContainerHigh(scheme);
         break;
      case 38:
         color = ColorSchemeJava.getSurfaceContainerHighest(scheme);
         break;
      case 39:
         color = ColorSchemeJava.getSurfaceContainerLow(scheme);
         break;
      case 40:
         color = ColorSchemeJava.getSurfaceContainerLowest(scheme);
         break;
      case 41:
         color = ColorSchemeJava.getSurfaceDim(scheme);
         break;
      case 42:
         color = ColorSchemeJava.getSurfaceTint(scheme);
         break;
      case 43:
         color = ColorSchemeJava.getSurfaceVariant(scheme);
         break;
      case 44:
         color = ColorSchemeJava.getTertiary(scheme);
         break;
      case 45:
         color = ColorSchemeJava.getTertiaryContainer(scheme);
         break;
      default:
         color = ColorKt.UnspecifiedColor;
         break;
      }

      return color;
   }

   /**
    * Reads the scheme currently provided through localScheme and delegates to colorForRole. For
    * example, role 1 yields the background of whatever scheme is in effect at this point of the
    * composition.
    */
   public static final long currentColorForRole(int role, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.ProvidableCompositionLocal schemeLocal = localScheme;
      return colorForRole((ColorScheme)((androidx.compose.runtime.ComposerImpl)composer).consume(schemeLocal), role);
   }

   // Falls back to the ambient content color when the color is not one of the scheme's.
   public static final long resolveContentColor(long contentColor, androidx.compose.runtime.Composer composer) {
      // The branches test scheme entries in a fixed order, and the first match wins. If two
      // entries hold the same value, the earlier one decides: when primary equals secondary,
      // onPrimary is returned.
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
      ColorScheme scheme = (ColorScheme)composerImpl.consume(localScheme);
      long resolved;
      if ((contentColor == ColorSchemeJava.getPrimary(scheme))) {
         resolved = ColorSchemeJava.getOnPrimary(scheme);
      } else if ((contentColor == ColorSchemeJava.getSecondary(scheme))) {
         resolved = ColorSchemeJava.getOnSecondary(scheme);
      } else if ((contentColor == ColorSchemeJava.getTertiary(scheme))) {
         resolved = ColorSchemeJava.getOnTertiary(scheme);
      } else if ((contentColor == ColorSchemeJava.getBackground(scheme))) {
         resolved = ColorSchemeJava.getOnBackground(scheme);
      } else if ((contentColor == ColorSchemeJava.getError(scheme))) {
         resolved = ColorSchemeJava.getOnError(scheme);
      } else if ((contentColor == ColorSchemeJava.getPrimaryContainer(scheme))) {
         resolved = ColorSchemeJava.getOnPrimaryContainer(scheme);
      } else if ((contentColor == ColorSchemeJava.getSecondaryContainer(scheme))) {
         resolved = ColorSchemeJava.getOnSecondaryContainer(scheme);
      } else if ((contentColor == ColorSchemeJava.getTertiaryContainer(scheme))) {
         resolved = ColorSchemeJava.getOnTertiaryContainer(scheme);
      } else if ((contentColor == ColorSchemeJava.getErrorContainer(scheme))) {
         resolved = ColorSchemeJava.getOnErrorContainer(scheme);
      } else if ((contentColor == ColorSchemeJava.getInverseSurface(scheme))) {
         resolved = ColorSchemeJava.getInverseOnSurface(scheme);
      } else if ((contentColor == ColorSchemeJava.getSurface(scheme))) {
         resolved = ColorSchemeJava.getOnSurface(scheme);
      } else if ((contentColor == ColorSchemeJava.getSurfaceVariant(scheme))) {
         resolved = ColorSchemeJava.getOnSurfaceVariant(scheme);
      } else if ((contentColor == ColorSchemeJava.getSurfaceBright(scheme)) ? true : ((contentColor == ColorSchemeJava.getSurfaceContainer(scheme)) ? true : ((contentColor == ColorSchemeJava.getSurfaceContainerHigh(scheme)) ? true : ((contentColor == ColorSchemeJava.getSurfaceContainerHighest(scheme)) ? true : ((contentColor == ColorSchemeJava.getSurfaceContainerLow(scheme)) ? true : (contentColor == ColorSchemeJava.getSurfaceContainerLowest(scheme))))))) {
         resolved = ColorSchemeJava.getOnSurface(scheme);
      } else {
         // The color matches no entry listed above. Unspecified here is replaced by the ambient
         // content color below.
         resolved = ColorKt.UnspecifiedColor;
      }

      // Any result equal to Color.Unspecified falls back to the ambient color. This includes a scheme entry
      // that happens to hold that value.
      if (resolved == ColorKt.UnspecifiedColor) {
         // LocalContentColor is consumed only on this fallback path, so it is read solely when no
         // scheme entry matched.
         resolved = ComposeJava.unboxColor((Color)composerImpl.consume(ContentColorKt.getLocalContentColor()));
      }

      return resolved;
   }
}
