/*
 * An e_2 binder adding p returning int, z0 returning long.
 */
package h5;

public interface g_2 extends e_2 {
    int p();

    long z0();
}
