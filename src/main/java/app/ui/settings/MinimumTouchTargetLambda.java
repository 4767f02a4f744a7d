package app.ui.settings;

import androidx.compose.material3.MinimumInteractiveModifier;

import app.ui.settings.q2_2;
import kotlin.jvm.functions.Function0;
import app.ui.settings.u3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MinimumTouchTargetLambda extends Lambda implements Function2 {
   public final boolean enabled;
   public final Function0 interactionSource;
   public final s.m_2 trackShape;
   public final float tickFractions;
   public final Function2 contentPadding;
   public final c1.l0_2 controlColor;
   public final boolean colors;
   public final long thumbPath;
   public final float maxValueText;
   public final q.v_2 trackColor;
   public final w0.m_2 modifier;

   public MinimumTouchTargetLambda(w0.m_2 modifier, c1.l0_2 controlColor, long thumbPath, float maxValueText, q.v_2 trackColor, boolean colors, s.m_2 trackShape, boolean enabled, Function0 interactionSource, float tickFractions, androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding) {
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // The body is skipped only when the low two bits equal 2 and the composer's A() allows it.
      if ((((Number)changedObject).intValue() & 3) == 2) {
         androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      androidx.compose.runtime.ProvidableCompositionLocal localValue = q2_2.a;
      // The minimum-interactive modifier goes onto the caller's modifier before the surface
      // modifiers.
      w0.m_2 sized = this.modifier.f(MinimumInteractiveModifier.b);
      c1.l0_2 controlColor = this.controlColor;
      long containerColor = u3.c(this.thumbPath, this.maxValueText, composer);
      q.v_2 trackColor = this.trackColor;
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
      Object density = composerImpl.consume(androidx.compose.ui.platform.l1_2.e);
      float tickFractions = this.tickFractions;
      // tickFractions goes through the current density's Z() before it reaches u3.b.
      w0.m_2 surfaceModifier = vh.r_2.k0(u3.b(sized, controlColor, containerColor, trackColor, ((k2.b_2)density).Z(tickFractions)), this.colors, this.trackShape, h0.v_2.a(0.0F, 0L, composerImpl, 0, 7), this.enabled, null, this.interactionSource);
      composerImpl.startReplaceableGroup(733328855);
      p1.k0_2 measurePolicy = t.p_2.c(q.w1_2.q, true, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int compositeKey = composerImpl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Function0 factory = r1.g_2.b;
      kotlin.jvm.functions.Function3 content = LayoutKt.modifierMaterializerOf(surfaceModifier);
      // If the applier is not a androidx.compose.runtime.Applier, T() is called and the method throws.
      if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      composerImpl.startReusableNode();
      // O is true while inserting: a new node comes from factory. Otherwise j0() reuses the
      // existing one.
      if (composerImpl.getInserting()) {
         composerImpl.createNode(factory);
      } else {
         composerImpl.useNode();
      }

      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, r1.g_2.f); }
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, r1.g_2.e); }
      Function2 setCompositeKey = r1.g_2.i;
      // The composite key is written only on insert or when the stored value differs from it.
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
         composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKey);
      }

      content.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, 0);
      composerImpl.startReplaceableGroup(2058660585);
      Integer zero = 0;
      // The content is called with changed flags 0.
      this.contentPadding.invoke(composerImpl, zero);
      // These four closes must match, in reverse, U(2058660585), the node opened by X(),
      // U(-1323940314) and U(733328855).
      composerImpl.endReplaceableGroup();
      composerImpl.endNode();
      composerImpl.endReplaceableGroup();
      composerImpl.endReplaceableGroup();
      return Unit.INSTANCE;
   }
}
