package w7;

public abstract class c0_2 {
    /**
     * Each name's index in this list is its match result.
     */
    public static final androidx.appcompat.widget.z_2 a = androidx.appcompat.widget.z_2.e("s", "e", "o", "nm", "m", "hd");
}
