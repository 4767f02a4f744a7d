package dao;

import androidx.room.RoomDatabase;

import app.model.QuestionCategory;

/**
 * Room DAO of the Question table, in the form of its generated implementation (R8 merged the DAO
 * interface with it). The read of the whole table is inlined at the caller (QuestionDataLoader),
 * which uses the enum converter below for the category column.
 */
public final class QuestionDao {
    public final RoomDatabase database;

    public QuestionDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Room's enum column converter: the column holds the constant's name(). An unknown name throws,
     * as Room's generated converter does.
     */
    public static QuestionCategory toQuestionCategory(String value) {
        switch (value) {
            case "General":
                return QuestionCategory.General;
            case "Special":
                return QuestionCategory.Special;
            case "Adult":
                return QuestionCategory.Adult;
            case "Yourself":
                return QuestionCategory.Yourself;
            case "Conflict":
                return QuestionCategory.Conflict;
            case "Quizzy":
                return QuestionCategory.Quizzy;
            case "Fun":
                return QuestionCategory.Fun;
            case "Disabled":
                return QuestionCategory.Disabled;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
