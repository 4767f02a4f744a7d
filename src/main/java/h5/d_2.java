/*
 * Closeable helper whose P yields an a_2; write-ahead logging is switchable.
 */
package h5;

import java.io.Closeable;

public interface d_2 extends Closeable {
    a_2 P();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
