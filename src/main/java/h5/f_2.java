package h5;

import d5.t_2;

/**
 * Accepted by a_2.N and e0; d returns text, c receives a t_2.
 */
public interface f_2 {
    void c(t_2 program);

    String d();
}
