package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AvatarCache;

import com.google.firebase.Timestamp;

import java.util.Date;

/**
 * Room DAO of the AvatarCache table, in the form of its generated implementation (R8 merged the DAO
 * interface with it). A row records the file that holds one user's avatar as seen by the partner,
 * and the time the avatar was last changed; updated_at holds epoch milliseconds.
 */
public final class AvatarCacheDao {
    public final RoomDatabase database;

    /** Writes a row, replacing the row of the same file name (one file per user pair). */
    public final EntityInsertionAdapter<AvatarCache> insertionAdapter;

    public AvatarCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AvatarCache>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `AvatarCache` (`avatar_file_name`,`from_user`,`for_user`,`updated_at`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AvatarCache entity) {
                statement.bindString(1, entity.avatarFileName);
                statement.bindString(2, entity.fromUser);
                statement.bindString(3, entity.forUser);
                statement.bindLong(4, entity.updatedAt.toDate().getTime());
            }
        };
    }

    /** Blocking insert of all given rows in one transaction. */
    public void insertAll(AvatarCache... entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The cached row for this pair whose time equals updatedAt (to the millisecond), or null when
     * there is none: a newer avatar time misses the cache, and the caller downloads it again.
     */
    public AvatarCache getAvatarCache(String fromUser, String forUser, Timestamp updatedAt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AvatarCache WHERE from_user = ? AND for_user = ? AND updated_at = ?", 3);
        statement.bindString(1, fromUser);
        statement.bindString(2, forUser);
        statement.bindLong(3, updatedAt.toDate().getTime());
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int avatarFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_file_name");
            int fromUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_user");
            int forUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "for_user");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            AvatarCache result = null;
            if (cursor.moveToFirst()) {
                String avatarFileName = cursor.isNull(avatarFileNameIndex) ? null : cursor.getString(avatarFileNameIndex);
                String rowFromUser = cursor.isNull(fromUserIndex) ? null : cursor.getString(fromUserIndex);
                String rowForUser = cursor.isNull(forUserIndex) ? null : cursor.getString(forUserIndex);
                Timestamp rowUpdatedAt = new Timestamp(new Date(cursor.getLong(updatedAtIndex)));
                result = new AvatarCache(avatarFileName, rowFromUser, rowForUser, rowUpdatedAt);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
