package app.question;

/** The lookup failed; the message says where. */
public final class QuestionError extends QuestionResult {
    public final String message;

    public QuestionError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "QuestionError(message=" + message + ")";
    }
}
