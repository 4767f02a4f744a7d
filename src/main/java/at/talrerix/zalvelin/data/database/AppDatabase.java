/*
 * Declares the Room database's five DAO accessors; the concrete subclass builds each DAO on first
 * use and then returns that same instance.
 */
package at.talrerix.zalvelin.data.database;

import dao.AnswerDao;
import dao.AvatarCacheDao;
import dao.QuestionDao;
import dao.ReactionDao;
import dao.SwappedQuestionDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract QuestionDao getQuestionDao();
    public abstract AnswerDao getAnswerDao();
    public abstract AvatarCacheDao getAvatarCacheDao();
    public abstract ReactionDao getReactionDao();
    public abstract SwappedQuestionDao getSwappedQuestionDao();
}
