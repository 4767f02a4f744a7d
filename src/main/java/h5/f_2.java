package h5;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Accepted by a_2.N and e0; d returns text, c receives a SupportSQLiteProgram.
 */
public interface f_2 {
    void c(SupportSQLiteProgram program);

    String d();
}
