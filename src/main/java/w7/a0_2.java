package w7;

public abstract class a0_2 {

  /**
   * Each name's position in this list is the index it matches as.
   */
  public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("nm", "ind", "ks", "hd");
}
