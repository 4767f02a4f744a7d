package at.talrerix.zalvelin.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migrations of AppDatabase up to schema 10, one step each (R8 had merged the five Migration
 * objects into one class told apart by an int; the database module, app.util.QueueSet, builds one
 * per step). The schemas before 10 are not in the code: each step adds one part of schema 10
 * (callbacks.DatabaseCallback), so a database of version 5 ends with exactly those tables and
 * columns. Older versions, or a downgrade, fall back to recreating the tables (the builder allows
 * destructive migration).
 */
public final class DatabaseMigration extends Migration {

    public DatabaseMigration(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (this.startVersion) {
            case 5:
                // Question categories: existing questions count as general ones.
                db.execSQL("ALTER TABLE `Question` ADD COLUMN `category` TEXT NOT NULL DEFAULT 'General'");
                return;
            case 6:
                db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarCache` (`avatar_file_name` TEXT NOT NULL, `from_user` TEXT NOT NULL, `for_user` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`avatar_file_name`))");
                return;
            case 7:
                db.execSQL("CREATE TABLE IF NOT EXISTS `SwappedQuestion` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 8:
                // Edited answers: existing answers are unedited and keep no original date.
                db.execSQL("ALTER TABLE `Answer` ADD COLUMN `edited` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `Answer` ADD COLUMN `original_date` INTEGER");
                return;
            case 9:
                db.execSQL("CREATE TABLE IF NOT EXISTS `Reaction` (`id` TEXT NOT NULL, `answer_id` TEXT NOT NULL, `reaction` TEXT NOT NULL, `from_user` TEXT NOT NULL, `for_user` TEXT NOT NULL, PRIMARY KEY(`id`))");
                return;
            default:
                throw new IllegalStateException("No migration from version " + this.startVersion);
        }
    }
}
