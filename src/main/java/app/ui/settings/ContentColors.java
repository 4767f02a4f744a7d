package app.ui.settings;

import app.ui.settings.s_2;
import app.ui.settings.v_2;
import app.zalvelin.compose.ComposeJava;

public abstract class ContentColors {
   public static final androidx.compose.runtime.ProvidableCompositionLocal localScheme = new androidx.compose.runtime.StaticProvidableCompositionLocal(b.e_2.R);
   public static final androidx.compose.runtime.ProvidableCompositionLocal localTintEnabled = new androidx.compose.runtime.StaticProvidableCompositionLocal(b.e_2.S);

   /**
    * The color is tinted only when it equals scheme.p and the tint local is true. At elevation 0
    * it is returned unchanged.
    */
   public static final long applyElevationTint(s_2 scheme, long color, float elevation, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.ProvidableCompositionLocal tintEnabledLocal = localTintEnabled;
      boolean emphasized = ((Boolean)((androidx.compose.runtime.ComposerImpl)composer).consume(tintEnabledLocal)).booleanValue();
      long tonalColor;
      if (c1.s_2.c(color, scheme.p) && emphasized) {
         tonalColor = color;
         if (!k2.f_2.a(elevation, 0)) {
            // This uses the natural log. For example, elevation 1 gives (0.693·4.5+2)/100 ≈ 0.051,
            // and elevation 3 gives ≈ 0.082.
            float alpha = ((float)Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
            // scheme.t at that alpha is composited over the original color.
            tonalColor = ComposeJava.compositeOver(c1.s_2.b(scheme.t, alpha), color);
         }

         color = tonalColor;
      }

      return color;
   }

   /**
    * role is 1-based, so role 1 selects case 0. The listed gaps, roles below 1 and roles above 46
    * all yield c1.s_2.j.
    */
   public static final long colorForRole(s_2 scheme, int role) {
      long color;
      switch(role - 1) {
      case 0:
         color = scheme.n;
         break;
      case 1:
         color = scheme.w;
         break;
      case 2:
         color = scheme.y;
         break;
      case 3:
         color = scheme.v;
         break;
      case 4:
         color = scheme.e;
         break;
      case 5:
         color = scheme.u;
         break;
      case 6:
         color = scheme.o;
         break;
      case 7:
         color = scheme.x;
         break;
      case 8:
         color = scheme.z;
         break;
      case 9:
         color = scheme.b;
         break;
      case 10:
         color = scheme.d;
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
         color = c1.s_2.j;
         break;
      case 13:
         color = scheme.g;
         break;
      case 14:
         color = scheme.i;
         break;
      case 17:
         color = scheme.q;
         break;
      case 18:
         color = scheme.s;
         break;
      case 19:
         color = scheme.k;
         break;
      case 20:
         color = scheme.m;
         break;
      case 23:
         color = scheme.A;
         break;
      case 24:
         color = scheme.B;
         break;
      case 25:
         color = scheme.a;
         break;
      case 26:
         color = scheme.c;
         break;
      case 29:
         color = scheme.C;
         break;
      case 30:
         color = scheme.f;
         break;
      case 31:
         color = scheme.h;
         break;
      case 34:
         color = scheme.p;
         break;
      case 35:
         color = scheme.D;
         break;
      case 36:
         color = scheme.F;
         break;
      case 37:
         color = scheme.G;
         break;
      case 38:
         color = scheme.H;
         break;
      case 39:
         color = scheme.I;
         break;
      case 40:
         color = scheme.J;
         break;
      case 41:
         color = scheme.E;
         break;
      case 42:
         color = scheme.t;
         break;
      case 43:
         color = scheme.r;
         break;
      case 44:
         color = scheme.j;
         break;
      case 45:
         color = scheme.l;
         break;
      default:
         color = c1.s_2.j;
         break;
      }

      return color;
   }

   public static final long currentColorForRole(int role, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.ProvidableCompositionLocal schemeLocal = localScheme;
      // Reads the scheme from localScheme in the current composition.
      return colorForRole((s_2)((androidx.compose.runtime.ComposerImpl)composer).consume(schemeLocal), role);
   }

   // Falls back to the ambient content color when the color is not one of the scheme's.
   public static final long resolveContentColor(long contentColor, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
      s_2 scheme = (s_2)composerImpl.consume(localScheme);
      long resolved;
      // The checks run in order, so when two scheme entries hold the same color, the earlier pair
      // wins.
      if (c1.s_2.c(contentColor, scheme.a)) {
         resolved = scheme.b;
      } else if (c1.s_2.c(contentColor, scheme.f)) {
         resolved = scheme.g;
      } else if (c1.s_2.c(contentColor, scheme.j)) {
         resolved = scheme.k;
      } else if (c1.s_2.c(contentColor, scheme.n)) {
         resolved = scheme.o;
      } else if (c1.s_2.c(contentColor, scheme.w)) {
         resolved = scheme.x;
      } else if (c1.s_2.c(contentColor, scheme.c)) {
         resolved = scheme.d;
      } else if (c1.s_2.c(contentColor, scheme.h)) {
         resolved = scheme.i;
      } else if (c1.s_2.c(contentColor, scheme.l)) {
         resolved = scheme.m;
      } else if (c1.s_2.c(contentColor, scheme.y)) {
         resolved = scheme.z;
      } else if (c1.s_2.c(contentColor, scheme.u)) {
         resolved = scheme.v;
      } else if (c1.s_2.c(contentColor, scheme.p)) {
         resolved = scheme.q;
      } else if (c1.s_2.c(contentColor, scheme.r)) {
         resolved = scheme.s;
      } else if (c1.s_2.c(contentColor, scheme.D) ? true : (c1.s_2.c(contentColor, scheme.F) ? true : (c1.s_2.c(contentColor, scheme.G) ? true : (c1.s_2.c(contentColor, scheme.H) ? true : (c1.s_2.c(contentColor, scheme.I) ? true : c1.s_2.c(contentColor, scheme.J)))))) {
         resolved = scheme.q;
      } else {
         resolved = c1.s_2.j;
      }

      // Any result equal to c1.s_2.j falls back to the ambient color. This includes a scheme entry
      // that happens to hold that value.
      if (resolved == c1.s_2.j) {
         resolved = ((c1.s_2)composerImpl.consume(v_2.a)).a;
      }

      return resolved;
   }
}
