/*
 * Implements the Room database over the five tables Question, Answer, Reaction, AvatarCache and
 * SwappedQuestion. It ties the invalidation tracker to those table names and builds the SQLite
 * open helper through the configured factory. It reports no auto-migrations and no required type
 * converters, and it empties every table in one transaction. Each DAO getter creates its DAO on
 * the first call under a lock on the database and caches it in a volatile field, so later calls
 * share that one instance. onDatabaseOpened stores the opened database and starts invalidation
 * tracking on it.
 */
package at.talrerix.zalvelin.data.database;

import android.content.Context;

import callbacks.DatabaseCallback;

import dao.AnswerDao;
import dao.AvatarCacheDao;
import dao.QuestionDao;
import dao.ReactionDao;
import dao.SwappedQuestionDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of these five fields is null until its getter first runs. They are volatile so that the
     * unlocked first check in a getter sees a DAO that another thread has fully published.
     */
    public volatile QuestionDao _questionDao;

    public volatile AnswerDao _answerDao;

    public volatile ReactionDao _reactionDao;

    public volatile AvatarCacheDao _avatarCacheDao;

    public volatile SwappedQuestionDao _swappedQuestionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so the tracker matches changes only against the five
        // names in the array; a table added to the schema has to be added there too.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap =  new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, new String[]{"Question", "Answer", "Reaction", "AvatarCache", "SwappedQuestion"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares these two identity hashes with the ones stored in an existing database
        // file when it opens it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new DatabaseCallback(this, 10), "9a591b5d06a2eadd73a54db06d476133", "4e05c44af8940ab7c67ecd239c032c07");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The false flags keep the file out of the no-backup directory and disallow data loss on
        // recovery; the factory from the configuration then builds the actual helper.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, roomOpenHelper, false, false);
        SupportSQLiteOpenHelper sqLiteOpenHelper = config.sqliteOpenHelperFactory.create(configuration);
        return sqLiteOpenHelper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // The list is empty, so Room runs no auto-migrations and the map of specs passed in is not
        // read.
        ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, which matches the empty migration list
        // above.
        HashSet autoMigrationSpecs = new HashSet();
        return autoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied when the
        // database is built.
        HashMap map =  new HashMap();
        map.put(QuestionDao.class, Collections.emptyList());
        map.put(AnswerDao.class, Collections.emptyList());
        map.put(ReactionDao.class, Collections.emptyList());
        map.put(AvatarCacheDao.class, Collections.emptyList());
        map.put(SwappedQuestionDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread. The deletes share one transaction, so either
        // every table is emptied or, if a delete throws, none is.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Question`");
            db.execSQL("DELETE FROM `Answer`");
            db.execSQL("DELETE FROM `Reaction`");
            db.execSQL("DELETE FROM `AvatarCache`");
            db.execSQL("DELETE FROM `SwappedQuestion`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the deletes into the main
            // file. VACUUM then compacts that file, but only outside a transaction, because SQLite
            // refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The database's callbacks, for the open-helper delegate (callbacks.DatabaseCallback), which
     * Room generates as an inner class with access to this protected state.
     */
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    /** Called by the open-helper delegate when the database is opened. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Keeps the open database in the base class's field, then lets the invalidation tracker
        // set itself up on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }


    @Override
    public final AnswerDao getAnswerDao() {
        AnswerDao answerDao;
        // This is the fast path once the DAO exists. The second null check inside the lock keeps
        // two threads that both saw null from building two DAOs.
        if (_answerDao != null) {
            answerDao = _answerDao;
            return answerDao;
        }
        synchronized(this) {
            if (this._answerDao == null) {
                this._answerDao = new AnswerDao(this);
            }

            answerDao = this._answerDao;
        }
        return answerDao;
    }

    @Override
    public final AvatarCacheDao getAvatarCacheDao() {
        AvatarCacheDao avatarCacheDao;
        // Uses the same double-checked creation as getAnswerDao, giving one AvatarCacheDao per
        // database.
        if (_avatarCacheDao != null) {
            avatarCacheDao = _avatarCacheDao;
            return avatarCacheDao;
        }
        synchronized(this) {
            if (this._avatarCacheDao == null) {
                this._avatarCacheDao = new AvatarCacheDao(this);
            }
            avatarCacheDao = this._avatarCacheDao;
        }
        return avatarCacheDao;
    }

    @Override
    public final QuestionDao getQuestionDao() {
        QuestionDao questionDao;
        // Uses the same double-checked creation, giving one QuestionDao per database.
        if (_questionDao != null) {
            questionDao = _questionDao;
            return questionDao;
        }
        synchronized(this) {
            if (this._questionDao == null) {
                this._questionDao = new QuestionDao(this);
            }
            questionDao = this._questionDao;
        }
        return questionDao;
    }

    @Override
    public final ReactionDao getReactionDao() {
        ReactionDao reactionDao;
        // Uses the same double-checked creation, giving one ReactionDao per database.
        if (_reactionDao != null) {
            reactionDao = _reactionDao;
            return reactionDao;
        }
        synchronized(this) {
            if (this._reactionDao == null) {
                this._reactionDao = new ReactionDao(this);
            }
            reactionDao = this._reactionDao;
        }
        return reactionDao;
    }

    @Override
    public final SwappedQuestionDao getSwappedQuestionDao() {
        SwappedQuestionDao swappedQuestionDao;
        // Uses the same double-checked creation, giving one SwappedQuestionDao per database.
        if (_swappedQuestionDao != null) {
            swappedQuestionDao = _swappedQuestionDao;
            return swappedQuestionDao;
        }
        synchronized(this) {
            if (this._swappedQuestionDao == null) {
                this._swappedQuestionDao = new SwappedQuestionDao(this);
            }
            swappedQuestionDao = this._swappedQuestionDao;
        }
        return swappedQuestionDao;
    }
}
