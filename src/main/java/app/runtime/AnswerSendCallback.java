package app.runtime;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.billing.InsertAnswerCoroutine;
import app.billing.QuestionManager;
import app.model.Answer;
import app.model.Question;
import app.model.User;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Success of the "sendAnswer" call: the answer is kept as the user's answer to the question (first
 * in the manager's answers, and in the database), then the send result handler hears of the
 * success (null). A first answer gets a new ULID, whose time part is now; an answer the user gave
 * to the question before is replaced (edited).
 */
public final class AnswerSendCallback extends Lambda implements Function1 {
    private static final String CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Function1 onResult;
    public final Question question;
    public final String answer;
    public final String answeredFor;
    public final User user;
    public final QuestionManager manager;

    public AnswerSendCallback(Function1 onResult, Question question, String answer, String answeredFor, User user, QuestionManager manager) {
        super(1);
        this.onResult = onResult;
        this.question = question;
        this.answer = answer;
        this.answeredFor = answeredFor;
        this.user = user;
        this.manager = manager;
    }

    /** A new ULID: 10 characters of epoch milliseconds, 16 random ones (Crockford base 32). */
    public static String newUlid(long epochMillis) {
        char[] id = new char[26];
        long time = epochMillis;
        for (int i = 9; i >= 0; i--) {
            id[i] = CROCKFORD.charAt((int) (time & 31));
            time >>>= 5;
        }
        for (int i = 10; i < 26; i++) {
            id[i] = CROCKFORD.charAt(RANDOM.nextInt(32));
        }
        return new String(id);
    }

    /** The epoch milliseconds in the time part of a ULID (its first ten characters). */
    public static long ulidMillis(String id) {
        long millis = 0L;
        for (int i = 0; i < 10 && i < id.length(); i++) {
            millis = (millis << 5) | Math.max(0, CROCKFORD.indexOf(Character.toUpperCase(id.charAt(i))));
        }
        return millis;
    }

    @Override
    public final Object invoke(Object result) {
        List answers = (List) this.manager.answers.getValue();
        Answer earlier = null;
        for (Object item : answers) {
            Answer answer = (Answer) item;
            if (answer.questionId.equals(this.question.id) && answer.answeredBy.equals(this.user.uid) && answer.answeredFor.equals(this.answeredFor)) {
                earlier = answer;
                break;
            }
        }
        Answer sent;
        if (earlier == null) {
            sent = new Answer(newUlid(Instant.now().toEpochMilli()), this.question.id, this.answer, this.answeredFor, this.user.uid, "text", null, false, null);
        } else {
            // Answering the same question again edits the answer: same id, marked as edited, and its
            // original time kept.
            Instant originalDate = earlier.originalDate != null ? earlier.originalDate : Instant.ofEpochMilli(ulidMillis(earlier.id));
            sent = new Answer(earlier.id, earlier.questionId, this.answer, earlier.answeredFor, earlier.answeredBy, earlier.type, earlier.assetId, true, originalDate);
            answers = CollectionsKt.minus(answers, earlier);
        }
        this.manager.answers.setValue(CollectionsKt.plus(CollectionsKt.listOf(sent), answers));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAnswerCoroutine(this.manager, sent, null));
        this.onResult.invoke(null);
        return Unit.INSTANCE;
    }
}
