package app.question;

/**
 * Outcome of looking up today's question: {@link QuestionFound}, {@link QuestionWait} until the next
 * question is due, {@link QuestionError}, or {@link NoQuestion} before any lookup finished.
 */
public abstract class QuestionResult {
    QuestionResult() {
    }
}
