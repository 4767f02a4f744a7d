package app.question;

import java.time.Instant;

/** No question until the given instant (today's limit is reached). */
public final class QuestionWait extends QuestionResult {
    public final Instant until;

    public QuestionWait(Instant until) {
        this.until = until;
    }

    @Override
    public String toString() {
        return "QuestionWait(until=" + until + ")";
    }
}
