package app.ui.settings;

import app.ui.settings.v2_2;
import app.ui.settings.v3_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StyledContentLambda extends Lambda implements Function2 {
   public final int maxHeight;
   public final v2_2 myColors;
   public final boolean shadowElevation;
   public final boolean tonalElevation;
   public final s.l_2 shape;
   public final v3_2 colors;
   public final c1.l0_2 textStyle;
   public final float firstDimension;
   public final float windowInsets;
   public final int defaultFlags;

   /**
    * Keeps every argument so that invoke can call myColors.a again with the same values.
    */
   public StyledContentLambda(v2_2 myColors, boolean shadowElevation, boolean tonalElevation, s.l_2 shape, v3_2 colors, c1.l0_2 textStyle, float firstDimension, float windowInsets, int maxHeight, int defaultFlags) {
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
      // Sets bit 1 on maxHeight before B0 and passes defaultFlags unchanged. The changed value
      // given to invoke is read but not used.
      this.myColors.a(this.shadowElevation, this.tonalElevation, this.shape, this.colors, this.textStyle, this.firstDimension, this.windowInsets, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxHeight | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
