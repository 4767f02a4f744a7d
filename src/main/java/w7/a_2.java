/*
 * Reads Lottie path values from JSON. a builds an AnimatablePathValue from either a keyframe list
 * or one single value. b reads an object whose k, x and y entries yield either that path value or
 * a split-dimension value.
 */
package w7;

import java.util.ArrayList;
import com.airbnb.lottie.parser.AnimatableValueParser;

public abstract class a_2 {
  /**
   * Case numbers in b follow this order: k is 0, x is 1, y is 2.
   */
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k", "x", "y");

  public static com.airbnb.lottie.model.animatable.AnimatablePathValue a(com.airbnb.lottie.parser.moshi.JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
    ArrayList keyframes = new ArrayList<>();
    // In this branch, each parsed keyframe is wrapped in a PathKeyframe bound to the composition;
    // the other branch gives a single keyframe wrapping the result of n_2.b.
    if (reader.Q() == 1) {
      reader.c();
      while (reader.u()) {
        boolean p = reader.Q() == 3;
        com.airbnb.lottie.value.Keyframe keyframe = o_2.b(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), com.airbnb.lottie.parser.PathParser.INSTANCE, p, false);
        keyframes.add(new com.airbnb.lottie.animation.keyframe.PathKeyframe(composition, keyframe));
      }
      reader.g();

      p_2.b(keyframes);
    } else {
      keyframes.add(new com.airbnb.lottie.value.Keyframe(n_2.b(reader, com.airbnb.lottie.utils.Utils.dpScale())));
    }

    return new com.airbnb.lottie.model.animatable.AnimatablePathValue(keyframes);
  }

  public static com.airbnb.lottie.model.animatable.AnimatableValue b(com.airbnb.lottie.parser.moshi.JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws java.io.IOException {
    com.airbnb.lottie.model.animatable.AnimatablePathValue group = null;
    boolean hasExpressions = false;

    reader.d();
    com.airbnb.lottie.model.animatable.AnimatableFloatValue p = null;
    com.airbnb.lottie.model.animatable.AnimatableFloatValue closed = null;
    // If k appears, its path wins and any x or y values are dropped; otherwise x and y become the
    // two parts, and either stays null when absent.
    while (reader.Q() != 4) {
      switch (reader.h0(a)) {
        case 0: // k
          group = a(reader, composition);
          break;
        case 1: // x
          if (reader.Q() != 6) {
            closed = AnimatableValueParser.parseFloat(reader, composition, true);
          } else {
            // Instead of being parsed, the value goes to p0 and a flag is set, so exactly one
            // warning is added after the loop however many entries take this path.
            hasExpressions = true;
            reader.p0();
          }
          break;
        case 2: // y
          if (reader.Q() != 6) {
            p = AnimatableValueParser.parseFloat(reader, composition, true);
          } else {
            hasExpressions = true;
            reader.p0();
          }
          break;
        default:
          reader.i0();
          reader.p0();
      }
    }
    reader.h();

    if (hasExpressions) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (group != null) {
      return group;
    }
    return new com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue(closed, p);

  }
}
