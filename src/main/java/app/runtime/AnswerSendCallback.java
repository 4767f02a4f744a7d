package app.runtime;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.billing.InsertAnswerCoroutine;
import app.billing.QuestionManager;
import app.model.Answer;
import app.model.Question;
import app.model.User;
import com.google.firebase.functions.HttpsCallableResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Success of the "sendAnswer" call: the answer, under the id the call returns, is kept as the user's
 * answer to the question (first in the manager's answers, and in the database), then the send result
 * handler hears of the success (null). An answer the user gave to the question before is replaced
 * (edited, under its id).
 */
public final class AnswerSendCallback extends Lambda implements Function1 {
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
            sent = new Answer((String) ((HttpsCallableResult) result).getData(), this.question.id, this.answer, this.answeredFor, this.user.uid, "text", null, false, null);
        } else {
            // Answering the same question again edits the answer: same id, marked as edited.
            sent = new Answer(earlier.id, earlier.questionId, this.answer, earlier.answeredFor, earlier.answeredBy, earlier.type, earlier.assetId, true, earlier.originalDate);
            answers = CollectionsKt.minus(answers, earlier);
        }
        this.manager.answers.setValue(CollectionsKt.plus(CollectionsKt.listOf(sent), answers));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAnswerCoroutine(this.manager, sent, null));
        this.onResult.invoke(null);
        return Unit.INSTANCE;
    }
}
