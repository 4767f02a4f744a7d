package w7;

import java.util.ArrayList;
import com.airbnb.lottie.parser.AnimatableValueParser;

public abstract class a_2 {
  /**
   * Indices 0, 1 and 2 match the cases for k, x and y in b.
   */
  public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("k", "x", "y");

  /**
   * When the peek is 1, the value is read as a list of keyframes. Otherwise it is read as a single
   * value wrapped in one keyframe.
   */
  public static v7.c_2 a(x7.b_2 reader, l7.a_2 composition) throws androidx.glance.appwidget.protobuf.m_2 {
    ArrayList keyframes = new ArrayList<>();
    if (reader.Q() == 1) {
      reader.c();
      while (reader.u()) {
        boolean p = reader.Q() == 3;
        z7.a_2 keyframe = o_2.b(reader, composition, y7.f_2.c(), a9.h_2.c, p, false);
        keyframes.add(new o7.m_2(composition, keyframe));
      }
      reader.g();

      p_2.b(keyframes);
    } else {
      keyframes.add(new z7.a_2(n_2.b(reader, y7.f_2.c())));
    }

    return new v7.c_2(keyframes, 17);
  }

  public static s7.e_2 b(x7.b_2 reader, l7.a_2 composition) throws androidx.glance.appwidget.protobuf.m_2 {
    v7.c_2 group = null;
    boolean hasExpressions = false;

    reader.d();
    s7.b_2 p = null;
    s7.b_2 closed = null;
    while (reader.Q() != 4) {
      switch (reader.h0(a)) {
        case 0: // k
          group = a(reader, composition);
          break;
        case 1: // x
          if (reader.Q() != 6) {
            closed = AnimatableValueParser.parseFloat(reader, composition, true);
          } else {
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

    // Expression fields are skipped while reading, and one warning is raised after the object is
    // closed, not one per field.
    if (hasExpressions) {
      composition.a("Lottie doesn't support expressions.");
    }

    // A k value takes precedence, and any separate x or y values that were read are discarded.
    if (group != null) {
      return group;
    }
    return new s7.c_2(closed, p);

  }
}
