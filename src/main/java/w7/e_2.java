package w7;

public abstract class e_2 {

  /**
   * Each name matches as its position in this list.
   */
  public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("nm", "p", "s", "hd", "d");
}
