/*
 * Carries the found Question for code that checks a QuestionResult; toString includes the
 * question.
 */
package app.question;

import app.model.Question;

/** A question is available. */
public final class QuestionFound extends QuestionResult {
    public final Question question;

    public QuestionFound(Question question) {
        this.question = question;
    }

    @Override
    public String toString() {
        return "QuestionFound(question=" + question + ")";
    }
}
