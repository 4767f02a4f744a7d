/*
 * Supplies one of three delete statements chosen by queryType, for Room to compile once and reuse.
 */
package app.workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public final int queryType;
    public final Object repository;

    public DeleteQuery(Object repository, RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
        this.repository = repository;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        // 0 deletes the SystemIdInfo rows of one work spec (one bound argument). 1 empties answer.
        // Any other value empties reaction.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 1:
                return "DELETE FROM answer";
            default:
                return "DELETE FROM reaction";
        }
    }
}
