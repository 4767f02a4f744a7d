/*
 * Lists the question categories; each constant stores a lowercase string in key, such as general
 * for General.
 */
package app.model;

public enum QuestionCategory {
    General("general"),
    Special("special"),
    Adult("adult"),
    Yourself("yourself"),
    Conflict("conflict"),
    Quizzy("quizzy"),
    Fun("fun"),
    Disabled("disabled");

    public final String key;

    QuestionCategory(String key) {
        this.key = key;
    }
}
