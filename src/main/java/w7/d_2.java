package w7;

public abstract class d_2 {
  /**
   * The position of each name gives the index it matches.
   */
  public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("ef");

  /**
   * Index 0 matches ty and index 1 matches v.
   */
  public static final androidx.appcompat.widget.z_2 b = androidx.appcompat.widget.z_2.e("ty", "v");
}
