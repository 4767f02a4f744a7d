/*
 * Room's open helper calls this delegate in a fixed order. For a new file it runs createAllTables
 * and then onCreate. For an older version it runs onPreMigrate, the migration steps,
 * onValidateSchema and onPostMigrate; a destructive migration runs dropAllTables and then
 * createAllTables instead. onOpen comes last in every case. The CREATE strings, the column maps in
 * onValidateSchema and the hash written to room_master_table describe the same schema and must
 * change together. The held AppDatabase_Impl supplies the registered callbacks and receives the
 * open connection.
 */
package callbacks;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import at.talrerix.zalvelin.data.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The open-helper delegate of AppDatabase (schema version 10), in the form Room generates inside
 * AppDatabase_Impl: it creates and drops the five tables, runs the database's callbacks, and checks
 * after a migration that every table has the columns of its entity (app.model Question, Answer,
 * Reaction, AvatarCache, SwappedQuestion).
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /** Identity hash of schema 10, kept in room_master_table and checked by RoomOpenHelper on open. */
    public static final String IDENTITY_HASH = "9a591b5d06a2eadd73a54db06d476133";

    /**
     * Each column here must match the Question map in onValidateSchema in name, type, NOT NULL
     * flag and primary-key position; a migrated file whose Question table lacks category fails
     * that check.
     */
    public static final String CREATE_QUESTION = "CREATE TABLE IF NOT EXISTS `Question` (`id` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT, `fr` TEXT, `es` TEXT, `en_header` TEXT, `de_header` TEXT, `fr_header` TEXT, `es_header` TEXT, `date` INTEGER, `recurring` INTEGER NOT NULL, `stage` INTEGER NOT NULL, `no_swap_priority` INTEGER NOT NULL, `type` TEXT NOT NULL, `level` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))";
    public static final String CREATE_ANSWER = "CREATE TABLE IF NOT EXISTS `Answer` (`id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `answer` TEXT NOT NULL, `answered_for` TEXT NOT NULL, `answered_by` TEXT NOT NULL, `type` TEXT NOT NULL, `asset_id` TEXT, `edited` INTEGER NOT NULL, `original_date` INTEGER, PRIMARY KEY(`id`))";
    /**
     * The Reaction, AvatarCache and SwappedQuestion statements read word for word like those
     * DatabaseMigration runs in steps 9, 6 and 7, so migrated and new databases end with identical
     * tables.
     */
    public static final String CREATE_REACTION = "CREATE TABLE IF NOT EXISTS `Reaction` (`id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, `reaction` TEXT NOT NULL, `from_user` TEXT NOT NULL, `for_user` TEXT NOT NULL, PRIMARY KEY(`id`))";
    public static final String CREATE_AVATAR_CACHE = "CREATE TABLE IF NOT EXISTS `AvatarCache` (`avatar_file_name` TEXT NOT NULL, `from_user` TEXT NOT NULL, `for_user` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`avatar_file_name`))";
    public static final String CREATE_SWAPPED_QUESTION = "CREATE TABLE IF NOT EXISTS `SwappedQuestion` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    public final AppDatabase_Impl database;

    /**
     * version goes to the Delegate superclass; the open helper compares it with the file's SQLite
     * user_version to choose between creating, migrating and just opening.
     */
    public DatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // No table references another, so these five statements can run in any order.
        db.execSQL(CREATE_QUESTION);
        db.execSQL(CREATE_ANSWER);
        db.execSQL(CREATE_REACTION);
        db.execSQL(CREATE_AVATAR_CACHE);
        db.execSQL(CREATE_SWAPPED_QUESTION);
        // Room keeps one row, id 42, in room_master_table and compares its stored hash with
        // IDENTITY_HASH on every open, failing when they differ. INSERT OR REPLACE overwrites that
        // row, so repeated runs leave a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped; in a destructive migration createAllTables runs next
        // and writes the current hash over the old row.
        db.execSQL("DROP TABLE IF EXISTS `Question`");
        db.execSQL("DROP TABLE IF EXISTS `Answer`");
        db.execSQL("DROP TABLE IF EXISTS `Reaction`");
        db.execSQL("DROP TABLE IF EXISTS `AvatarCache`");
        db.execSQL("DROP TABLE IF EXISTS `SwappedQuestion`");
        // getCallbacks can be null when the builder registered none; each callback hears of the
        // destructive migration only after all five tables are gone.
        List<? extends RoomDatabase.Callback> callbacks = this.database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs only for a new file, after createAllTables, so callbacks see the finished tables.
        List<? extends RoomDatabase.Callback> callbacks = this.database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The RoomDatabase takes the open connection first, so its own setup is done before any
        // registered callback's onOpen runs.
        this.database.onDatabaseOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = this.database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's FTS content-sync triggers before the migration steps; all five tables here
        // are plain CREATE TABLE tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 16 matches the sixteen Question columns. For example, column("id", "TEXT",
        // true, 1) makes id NOT NULL and the first and only primary-key column, while 0 marks a
        // column outside the key.
        HashMap<String, TableInfo.Column> questionColumns = new HashMap<>(16);
        questionColumns.put("id", column("id", "TEXT", true, 1));
        questionColumns.put("en", column("en", "TEXT", true, 0));
        questionColumns.put("de", column("de", "TEXT", false, 0));
        questionColumns.put("fr", column("fr", "TEXT", false, 0));
        questionColumns.put("es", column("es", "TEXT", false, 0));
        questionColumns.put("en_header", column("en_header", "TEXT", false, 0));
        questionColumns.put("de_header", column("de_header", "TEXT", false, 0));
        questionColumns.put("fr_header", column("fr_header", "TEXT", false, 0));
        questionColumns.put("es_header", column("es_header", "TEXT", false, 0));
        questionColumns.put("date", column("date", "INTEGER", false, 0));
        questionColumns.put("recurring", column("recurring", "INTEGER", true, 0));
        questionColumns.put("stage", column("stage", "INTEGER", true, 0));
        questionColumns.put("no_swap_priority", column("no_swap_priority", "INTEGER", true, 0));
        questionColumns.put("type", column("type", "TEXT", true, 0));
        questionColumns.put("level", column("level", "INTEGER", true, 0));
        questionColumns.put("category", column("category", "TEXT", true, 0));
        // Tables are checked as Question, Answer, Reaction, AvatarCache, SwappedQuestion, and the
        // first invalid one returns at once. A file with two broken tables therefore reports only
        // the earlier one, and the migration fails with that message.
        RoomOpenHelper.ValidationResult result = validate(db, "Question", "Question(app.model.Question)", questionColumns);
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> answerColumns = new HashMap<>(9);
        answerColumns.put("id", column("id", "TEXT", true, 1));
        answerColumns.put("question_id", column("question_id", "TEXT", true, 0));
        answerColumns.put("answer", column("answer", "TEXT", true, 0));
        answerColumns.put("answered_for", column("answered_for", "TEXT", true, 0));
        answerColumns.put("answered_by", column("answered_by", "TEXT", true, 0));
        answerColumns.put("type", column("type", "TEXT", true, 0));
        answerColumns.put("asset_id", column("asset_id", "TEXT", false, 0));
        // edited and original_date are the columns migration step 8 adds: edited NOT NULL there
        // with default 0, original_date nullable, as here.
        answerColumns.put("edited", column("edited", "INTEGER", true, 0));
        answerColumns.put("original_date", column("original_date", "INTEGER", false, 0));
        result = validate(db, "Answer", "Answer(app.model.Answer)", answerColumns);
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> reactionColumns = new HashMap<>(5);
        reactionColumns.put("id", column("id", "TEXT", true, 1));
        reactionColumns.put("answer_id", column("answer_id", "TEXT", true, 0));
        reactionColumns.put("reaction", column("reaction", "TEXT", true, 0));
        reactionColumns.put("from_user", column("from_user", "TEXT", true, 0));
        reactionColumns.put("for_user", column("for_user", "TEXT", true, 0));
        result = validate(db, "Reaction", "Reaction(app.model.Reaction)", reactionColumns);
        if (!result.isValid) {
            return result;
        }

        // AvatarCache is keyed by avatar_file_name, not an id column, hence primary-key position 1
        // on it.
        HashMap<String, TableInfo.Column> avatarCacheColumns = new HashMap<>(4);
        avatarCacheColumns.put("avatar_file_name", column("avatar_file_name", "TEXT", true, 1));
        avatarCacheColumns.put("from_user", column("from_user", "TEXT", true, 0));
        avatarCacheColumns.put("for_user", column("for_user", "TEXT", true, 0));
        avatarCacheColumns.put("updated_at", column("updated_at", "INTEGER", true, 0));
        result = validate(db, "AvatarCache", "AvatarCache(app.model.AvatarCache)", avatarCacheColumns);
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> swappedQuestionColumns = new HashMap<>(2);
        swappedQuestionColumns.put("id", column("id", "TEXT", true, 1));
        swappedQuestionColumns.put("date", column("date", "INTEGER", true, 0));
        // The last table's result is returned as it is, valid or not.
        return validate(db, "SwappedQuestion", "SwappedQuestion(app.model.SwappedQuestion)", swappedQuestionColumns);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /** Compares the table as found in the database with the entity's columns (no foreign keys, no indices). */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String label, HashMap<String, TableInfo.Column> columns) {
        // Both sets are empty, matching the CREATE statements, which declare no foreign keys or
        // indices.
        TableInfo expected = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it is stored in the file, to compare with the expected one.
        TableInfo found = TableInfo.read(db, table);
        if (!expected.equals(found)) {
            // The message names the table by its label and shows both descriptions, for example
            // "Question(app.model.Question)." followed by Expected and Found.
            return new RoomOpenHelper.ValidationResult(false, label + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
