package app.question;

/** Nothing has been looked up yet, or the current question was cleared. */
public final class NoQuestion extends QuestionResult {
    public static final NoQuestion INSTANCE = new NoQuestion();

    private NoQuestion() {
    }

    @Override
    public String toString() {
        return "NoQuestion";
    }
}
