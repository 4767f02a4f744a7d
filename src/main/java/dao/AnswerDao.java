package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Answer;

/**
 * Room DAO of the Answer table, in the form of its generated implementation (R8 merged the DAO
 * interface with it). Reads of the whole table are inlined at the caller (QuestionDataLoader), and so
 * is the delete through statementPool (QuestionManager.clearAnswers).
 */
public final class AnswerDao {
    public final RoomDatabase database;

    /** Writes an answer, replacing the row of the same id (an edited answer keeps its id). */
    public final EntityInsertionAdapter<Answer> insertionAdapter;

    /** DELETE of every answer, run by QuestionManager.clearAnswers inside its own transaction. */
    public final SharedSQLiteStatement statementPool;

    public AnswerDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Answer>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Answer` (`id`,`question_id`,`answer`,`answered_for`,`answered_by`,`type`,`asset_id`,`edited`,`original_date`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Answer entity) {
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.questionId);
                statement.bindString(3, entity.answer);
                statement.bindString(4, entity.answeredFor);
                statement.bindString(5, entity.answeredBy);
                statement.bindString(6, entity.type);
                if (entity.assetId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.assetId);
                }
                statement.bindLong(8, entity.edited ? 1L : 0L);
                // original_date holds epoch milliseconds, as QuestionDataLoader reads it back.
                if (entity.originalDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.originalDate.toEpochMilli());
                }
            }
        };
        this.statementPool = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM answer";
            }
        };
    }

    /** Blocking insert (the insert coroutines call it on the IO dispatcher). */
    public void insert(Answer answer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(answer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
