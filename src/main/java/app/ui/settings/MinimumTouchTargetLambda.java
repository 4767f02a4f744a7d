package app.ui.settings;

import androidx.compose.material3.MinimumInteractiveModifier;

import app.ui.settings.q2_2;
import app.ui.settings.r1_2;
import app.ui.settings.u3;

public final class MinimumTouchTargetLambda extends sg.j_2 implements rg.e_2 {
   public final boolean enabled;
   public final rg.a_2 interactionSource;
   public final s.m_2 trackShape;
   public final float tickFractions;
   public final rg.e_2 contentPadding;
   public final c1.l0_2 controlColor;
   public final boolean colors;
   public final long thumbPath;
   public final float maxValueText;
   public final q.v_2 trackColor;
   public final w0.m_2 modifier;

   public MinimumTouchTargetLambda(w0.m_2 modifier, c1.l0_2 controlColor, long thumbPath, float maxValueText, q.v_2 trackColor, boolean colors, s.m_2 trackShape, boolean enabled, rg.a_2 interactionSource, float tickFractions, s0.d_2 contentPadding) {
      super(2);
      this.modifier = modifier;
      this.controlColor = controlColor;
      this.thumbPath = thumbPath;
      this.maxValueText = maxValueText;
      this.trackColor = trackColor;
      this.colors = colors;
      this.trackShape = trackShape;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.tickFractions = tickFractions;
      this.contentPadding = contentPadding;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      k0.k_2 composer = (k0.k_2)composerObject;
      // The body is skipped only when the low two bits equal 2 and the composer's A() allows it.
      if ((((Number)changedObject).intValue() & 3) == 2) {
         k0.o_2 skipping = (k0.o_2)composer;
         if (skipping.A()) {
            skipping.O();
            return fg.l_2.a;
         }
      }

      k0.l3_2 localValue = q2_2.a;
      // The minimum-interactive modifier goes onto the caller's modifier before the surface
      // modifiers.
      w0.m_2 sized = this.modifier.f(MinimumInteractiveModifier.b);
      c1.l0_2 controlColor = this.controlColor;
      long containerColor = u3.c(this.thumbPath, this.maxValueText, composer);
      q.v_2 trackColor = this.trackColor;
      k0.o_2 composerImpl = (k0.o_2)composer;
      Object density = composerImpl.l(androidx.compose.ui.platform.l1_2.e);
      float tickFractions = this.tickFractions;
      // tickFractions goes through the current density's Z() before it reaches u3.b.
      w0.m_2 surfaceModifier = vh.r_2.k0(u3.b(sized, controlColor, containerColor, trackColor, ((k2.b_2)density).Z(tickFractions)), this.colors, this.trackShape, h0.v_2.a(0.0F, 0L, composerImpl, 0, 7), this.enabled, null, this.interactionSource);
      composerImpl.U(733328855);
      p1.k0_2 measurePolicy = t.p_2.c(q.w1_2.q, true, composerImpl);
      composerImpl.U(-1323940314);
      int compositeKey = composerImpl.P;
      k0.n1_2 locals = composerImpl.o();
      r1_2 factory = r1.g_2.b;
      s0.d_2 content = androidx.compose.ui.layout.a_2.k(surfaceModifier);
      // If the applier is not a k0.d_2, T() is called and the method throws.
      if (!(composerImpl.a instanceof k0.d_2)) {
         vh.r_2.T();
         throw null;
      }

      composerImpl.X();
      // O is true while inserting: a new node comes from factory. Otherwise j0() reuses the
      // existing one.
      if (composerImpl.O) {
         composerImpl.n(factory);
      } else {
         composerImpl.j0();
      }

      ye.u_2.c0(composerImpl, measurePolicy, r1.g_2.f);
      ye.u_2.c0(composerImpl, locals, r1.g_2.e);
      g1.e0 setCompositeKey = r1.g_2.i;
      // The composite key is written only on insert or when the stored value differs from it.
      if (composerImpl.O || !yd.a_2.v(composerImpl.J(), compositeKey)) {
         kc.j_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey);
      }

      content.c(new k0.j2_2(composerImpl), composerImpl, 0);
      composerImpl.U(2058660585);
      Integer zero = 0;
      // The content is called with changed flags 0.
      this.contentPadding.invoke(composerImpl, zero);
      // These four closes must match, in reverse, U(2058660585), the node opened by X(),
      // U(-1323940314) and U(733328855).
      composerImpl.s(false);
      composerImpl.s(true);
      composerImpl.s(false);
      composerImpl.s(false);
      return fg.l_2.a;
   }
}
