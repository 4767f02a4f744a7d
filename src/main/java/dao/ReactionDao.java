package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Reaction;

/**
 * Room DAO of the Reaction table, in the form of its generated implementation (R8 merged the DAO
 * interface with it). The read of the whole table is inlined at the caller (QuestionDataLoader).
 */
public final class ReactionDao {
    public final RoomDatabase database;

    /** Writes reactions, replacing the row of the same id. */
    public final EntityInsertionAdapter<Reaction> insertionAdapter;

    public ReactionDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Reaction>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Reaction` (`id`,`answer_id`,`reaction`,`from_user`,`for_user`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Reaction entity) {
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.answerId);
                statement.bindString(3, entity.reaction);
                statement.bindString(4, entity.fromUser);
                statement.bindString(5, entity.forUser);
            }
        };
    }

    /** Blocking insert of all given reactions in one transaction. */
    public void insertAll(Reaction... reactions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(reactions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
