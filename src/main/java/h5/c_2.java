/*
 * Builds a d_2 helper from a b_2 configuration.
 */
package h5;

public interface c_2 {
    d_2 d(b_2 configuration);
}
