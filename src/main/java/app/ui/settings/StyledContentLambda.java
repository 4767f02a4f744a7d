/*
 * A restart lambda that calls Material3Java.ContainerBox again with the arguments captured at
 * construction. invoke ignores the incoming change flags. It passes maxHeight, with bit 0 set
 * through updateChangedFlags, as the flags, and defaultFlags as the default mask.
 */
package app.ui.settings;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.Shape;
import app.zalvelin.compose.Material3Java;

public final class StyledContentLambda extends Lambda implements Function2 {
   /**
    * Holds the change flags of the original call, which are replayed on each rerun.
    */
   public final int maxHeight;
   public final OutlinedTextFieldDefaults myColors;
   public final boolean shadowElevation;
   public final boolean tonalElevation;
   public final InteractionSource shape;
   public final TextFieldColors colors;
   public final Shape textStyle;
   public final float firstDimension;
   public final float windowInsets;
   /**
    * The default-argument mask of the original call, passed unchanged to ContainerBox.
    */
   public final int defaultFlags;

   /**
    * Keeps every argument so that invoke can call ContainerBox on myColors again with the same values.
    */
   public StyledContentLambda(OutlinedTextFieldDefaults myColors, boolean shadowElevation, boolean tonalElevation, InteractionSource shape, TextFieldColors colors, Shape textStyle, float firstDimension, float windowInsets, int maxHeight, int defaultFlags) {
      super(2);
      this.myColors = myColors;
      this.shadowElevation = shadowElevation;
      this.tonalElevation = tonalElevation;
      this.shape = shape;
      this.colors = colors;
      this.textStyle = textStyle;
      this.firstDimension = firstDimension;
      this.windowInsets = windowInsets;
      this.maxHeight = maxHeight;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      ((Number)changedObject).intValue();
      // myColors is passed after the seven captured values, as the receiver-style argument of
      // ContainerBox. The unboxed flags from the previous line are discarded.
      Material3Java.ContainerBox(this.shadowElevation, this.tonalElevation, this.shape, this.colors, this.textStyle, this.firstDimension, this.windowInsets, this.myColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxHeight | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
