/*
 * Closeable database handle: m takes SQL, q makes a g_2 statement, and N and e0 return Cursors for
 * f_2 queries, with e0 cancellable.
 */
package h5;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface a_2 extends Closeable {
    void F();

    void H();

    Cursor N(f_2 query);

    void W();

    String b();

    void e();

    Cursor e0(f_2 query, CancellationSignal cancellationSignal);

    List i();

    boolean isOpen();

    void m(String sql);

    boolean n0();

    g_2 q(String sql);

    boolean s0();
}
