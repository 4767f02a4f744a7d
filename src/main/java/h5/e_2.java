/*
 * Closeable index binder: E binds a long, L bytes, n a string; j0 takes only an index.
 */
package h5;

import java.io.Closeable;

public interface e_2 extends Closeable {
    void E(int index, long value);

    void L(int index, byte[] value);

    void j0(int index);

    void n(int index, String value);
}
