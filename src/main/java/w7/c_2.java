/*
 * Parses a Lottie layer transform from JSON into an AnimatableTransform. It reads anchor,
 * position, scale, rotation, opacities and skew by key, passing paths to a_2 and numbers to
 * AnimatableValueParser. Afterwards it clears components that hold only their neutral value.
 * Unknown keys go to i0 and p0.
 */
package w7;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.parser.AnimatableValueParser;

public abstract class c_2 {
  /**
   * Case numbers in the switch follow this order, from a as 0 to sa as 9.
   */
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

  /**
   * Used inside the a entry, where only k is parsed and every other key goes to i0 and p0.
   */
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options b = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k");

  /**
   * Components that only hold their default value are passed on as null.
   */
  public static com.airbnb.lottie.model.animatable.AnimatableTransform a(com.airbnb.lottie.parser.moshi.JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
    com.airbnb.lottie.model.animatable.AnimatablePathValue anchorPoint = null;
    com.airbnb.lottie.model.animatable.AnimatableValue position = null;
    com.airbnb.lottie.model.animatable.AnimatableScaleValue scale = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue rotation = null;
    com.airbnb.lottie.model.animatable.AnimatableIntegerValue opacity = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue startOpacity = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue endOpacity = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue skew = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue skewAngle = null;

    // d() here and the closing h() are both tied to isObject, so they always come in pairs.
    boolean isObject = reader.Q() == 3;
    if (isObject) reader.d();

    while (reader.u()) {

      switch (reader.h0(a)) {
        case 0: // a
          reader.d();
          while (reader.u()) {
            // If k occurs more than once, the last parsed path replaces the earlier ones.
            if (reader.h0(c_2.b) != 0) {
              reader.i0();
              reader.p0();
              continue;
            }
            anchorPoint = a_2.a(reader, composition);
          }
          reader.h();
          break;
        case 1: // p
          // Position comes from a_2.b, so it may be either a single path value or a split x/y
          // value.
          position = a_2.b(reader, composition);
          break;
        case 2: // s
          // Scale keyframes are read by p_2.a with 1.0 as the numeric argument and ScaleXYParser
          // as the value parser.
          scale = new com.airbnb.lottie.model.animatable.AnimatableScaleValue(p_2.a(reader, composition, 1.0F, com.airbnb.lottie.parser.ScaleXYParser.INSTANCE, false));
          break;
        case 3: // rz, read like r after the warning
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4: // r
          // For rz this runs after the 3D warning, so rz and r write the same rotation field and
          // the later key wins.
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          // A rotation without keyframes or without a start value gets a zero keyframe.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new com.airbnb.lottie.value.Keyframe(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.getEndFrame())));
          } else if (((com.airbnb.lottie.value.Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
            rotation.getKeyframes().set(0, new com.airbnb.lottie.value.Keyframe(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.getEndFrame())));
          }
          break;
        case 5: // o
          // Opacity, start opacity and end opacity are never cleared below, so constant values
          // still reach the transform.
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 6: // so
          startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 7: // eo
          endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 8: // sk
          skew = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 9: // sa
          skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.i0();
          reader.p0();
      }
    }

    if (isObject) {
      reader.h();
    }

    // An anchor is dropped when missing or static at 0,0; a static anchor at 5,0 is kept.
    if (anchorPoint == null
        || (anchorPoint.isStatic() && ((PointF) ((com.airbnb.lottie.value.Keyframe) anchorPoint.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F))) {
      anchorPoint = null;
    }
    // A position built as com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue is kept even when it is zero. Any other position is dropped when
    // r() holds and its first value is 0,0.
    if (position == null
        || (!(position instanceof com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue) && position.isStatic()
            && ((PointF) ((com.airbnb.lottie.value.Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F))) {
      position = null;
    }
    // Rotation is dropped only when absent, or static with a first start value of exactly 0.0; a
    // static 90 is kept.
    if (rotation == null
        || (rotation.isStatic() && ((Float) ((com.airbnb.lottie.value.Keyframe) rotation.getKeyframes().get(0)).startValue).floatValue() == 0.0F)) {
      rotation = null;
    }
    // Scale counts as default when absent or static at exactly 1,1; a static 1,0.5 or any animated
    // scale is kept.
    boolean defaultScale;
    if (scale != null) {
      if (scale.isStatic()) {
        com.airbnb.lottie.value.ScaleXY scaleValue = (com.airbnb.lottie.value.ScaleXY) ((com.airbnb.lottie.value.Keyframe) scale.getKeyframes().get(0)).startValue;
        defaultScale = scaleValue.getScaleX() == 1.0F && scaleValue.getScaleY() == 1.0F;
      } else {
        defaultScale = false;
      }
    } else {
      defaultScale = true;
    }
    if (defaultScale) {
      scale = null;
    }
    // Skew and skew angle follow the same rule as rotation: only a static first value of 0 clears
    // them.
    if (skew == null
        || (skew.isStatic() && ((Float) ((com.airbnb.lottie.value.Keyframe) skew.getKeyframes().get(0)).startValue).floatValue() == 0.0F)) {
      skew = null;
    }
    if (skewAngle == null
        || (skewAngle.isStatic() && ((Float) ((com.airbnb.lottie.value.Keyframe) skewAngle.getKeyframes().get(0)).startValue).floatValue() == 0.0F)) {
      skewAngle = null;
    }
    return new com.airbnb.lottie.model.animatable.AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
  }


}
