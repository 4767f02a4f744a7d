/*
 * Composable content that lays out a selectable surface. The modifier first gets the minimum
 * interactive component size. Then a surface is applied with the captured shape, border and an
 * elevation-tinted container color. Then selectable is applied with a ripple. The result is a
 * layout node that measures with a top-start box policy and holds the content lambda. The node is
 * created on insert and reused later, and each node property is written again only when its value
 * changes. Field roles follow the call sites below.
 */
package app.ui.settings;

import androidx.compose.material3.InteractiveComponentSizeKt;

import kotlin.jvm.functions.Function0;
import app.zalvelin.compose.Material3Java;
import app.zalvelin.compose.LibraryInternals;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.zalvelin.compose.LayoutJava;
import app.zalvelin.compose.MaterialJava;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The fields are read only in invoke, on every run. Each holds the value passed to the
 * constructor.
 */
public final class MinimumTouchTargetLambda extends Lambda implements Function2 {
   public final boolean enabled;
   public final Function0 interactionSource;
   public final MutableInteractionSource trackShape;
   public final float tickFractions;
   public final Function2 contentPadding;
   public final Shape controlColor;
   public final boolean colors;
   public final long thumbPath;
   public final float maxValueText;
   public final BorderStroke trackColor;
   public final Modifier modifier;

   public MinimumTouchTargetLambda(Modifier modifier, Shape controlColor, long thumbPath, float maxValueText, BorderStroke trackColor, boolean colors, MutableInteractionSource trackShape, boolean enabled, Function0 interactionSource, float tickFractions, androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding) {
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
      // A masked value of 2 means no argument changed. Only then, and only while the composer is
      // skipping, is the whole group skipped and nothing emitted.
      if ((((Number)changedObject).intValue() & 3) == 2) {
         androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      androidx.compose.runtime.ProvidableCompositionLocal localValue = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();
      Modifier sized = InteractiveComponentSizeKt.minimumInteractiveComponentSize(this.modifier);
      Shape controlColor = this.controlColor;
      // thumbPath is the base color and maxValueText the elevation passed to
      // surfaceColorAtElevation. The result becomes the surface container color.
      long containerColor = Material3Java.surfaceColorAtElevation(this.thumbPath, this.maxValueText, composer, 0);
      BorderStroke trackColor = this.trackColor;
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
      Object density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
      float tickFractions = this.tickFractions;
      // tickFractions goes through the current density's toPx() before it reaches the surface modifier.
      Modifier surfaceModifier = (Modifier) LibraryInternals.invokeStatic("androidx.compose.foundation.selection.SelectableKt", "selectable-O2vRcR0", Material3Java.surface(sized, controlColor, containerColor, trackColor, LayoutJava.toPx((Density)density, tickFractions)), this.colors, this.trackShape, MaterialJava.rememberRipple(true, 0.0F, 0L, composerImpl, 0, 7), this.enabled, null, this.interactionSource);
      // This group and the one opened at 385 must be closed in reverse order by the two
      // endReplaceableGroup calls at the end. Otherwise the slot table falls out of step.
      composerImpl.startReplaceableGroup(733328855);
      // Aligns children to the top start with propagateMinConstraints set. The minimum size from
      // minimumInteractiveComponentSize therefore reaches the content as well.
      MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), true, composerImpl, 0);
      composerImpl.startReplaceableGroup(-1323940314);
      int compositeKey = composerImpl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      kotlin.jvm.functions.Function3 content = LayoutKt.modifierMaterializerOf(surfaceModifier);
      // If the applier is not a androidx.compose.runtime.Applier, T() is called and the method throws.
      if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      composerImpl.startReusableNode();
      // On first composition the node is built by the ComposeUiNode constructor factory. On later
      // runs the existing node is reused.
      if (composerImpl.getInserting()) {
         composerImpl.createNode(factory);
      } else {
         composerImpl.useNode();
      }

      // The measure policy is written to the node only on insert or when it differs from the
      // remembered value. The locals and key hash below follow the same rule.
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
      Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
         composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKey);
      }

      // Materializes the surface modifier onto the node before any children are composed.
      content.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, 0);
      composerImpl.startReplaceableGroup(2058660585);
      Integer zero = 0;
      // The content is called with changed flags 0, inside its own replaceable group.
      this.contentPadding.invoke(composerImpl, zero);
      composerImpl.endReplaceableGroup();
      // Closes the layout node, then the groups opened at 385 and 383, in that order.
      composerImpl.endNode();
      composerImpl.endReplaceableGroup();
      composerImpl.endReplaceableGroup();
      return Unit.INSTANCE;
   }
}
