package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SwappedQuestion;
import app.time.TimeConstants;

/**
 * Room DAO of the SwappedQuestion table, in the form of its generated implementation (R8 merged
 * the DAO interface with it). The date column holds the epoch second of the day's start in
 * TimeConstants.ZONE, as QuestionDataLoader reads it back. The read of the whole table is inlined
 * at QuestionDataLoader and the delete at DeleteEntryContinuation.
 */
public final class SwappedQuestionDao {
    public final RoomDatabase database;

    /** Writes a swap, replacing the row of the same question id. */
    public final EntityInsertionAdapter<SwappedQuestion> insertionAdapter;

    /** Deletes rows by their question id. */
    public final EntityDeletionOrUpdateAdapter<SwappedQuestion> deletionAdapter;

    public SwappedQuestionDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SwappedQuestion>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `SwappedQuestion` (`id`,`date`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SwappedQuestion entity) {
                statement.bindString(1, entity.id);
                statement.bindLong(2, entity.date.atStartOfDay().toEpochSecond(TimeConstants.ZONE));
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SwappedQuestion>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `SwappedQuestion` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SwappedQuestion entity) {
                statement.bindString(1, entity.id);
            }
        };
    }

    /**
     * Blocking insert of one swap (for the coroutine that TodayViewModel launches after a swap,
     * todayflows.StoreSwappedQuestion, which is still to be written).
     */
    public void insert(SwappedQuestion swappedQuestion) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(swappedQuestion);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
