/*
 * Supplies the SQL for deleting WorkProgress rows. queryType 0 deletes one work spec's rows and
 * any other value deletes all rows.
 */
package app.workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProgressQuery extends SharedSQLiteStatement {
    public final int queryType;

    public DeleteProgressQuery(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
