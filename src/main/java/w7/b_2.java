package w7;

public abstract class b_2 {
  /**
   * The order of these names sets the index each one matches.
   */
  public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("a");

  public static final androidx.appcompat.widget.z_2 b = androidx.appcompat.widget.z_2.e("fc", "sc", "sw", "t");
}
