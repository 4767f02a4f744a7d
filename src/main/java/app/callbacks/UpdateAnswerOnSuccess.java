/*
 * Callback that ignores its result argument and builds an edited copy of the answer. It swaps that
 * copy into QuestionManager.answers by id, then launches ReplaceAnswerCoroutine on the IO
 * dispatcher in the manager's view-model scope to store it.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import app.billing.QuestionManager;
import app.billing.ReplaceAnswerCoroutine;
import app.model.Answer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Success callback of the "editAnswer" call: the answer gets the new text and the edited mark in
 * the manager's answers (in place, so the list keeps its order) and in the answer table.
 */
public final class UpdateAnswerOnSuccess extends Lambda implements Function1 {
    public final QuestionManager questionManager;
    public final Answer answer;
    public final String newText;

    public UpdateAnswerOnSuccess(QuestionManager questionManager, Answer answer, String newText) {
        super(1);
        this.questionManager = questionManager;
        this.answer = answer;
        this.newText = newText;
    }

    @Override
    public final Object invoke(Object result) {
        Answer old = this.answer;
        // All fields are copied from the old answer except the text, which becomes newText, and
        // the edited flag, which is set to true.
        Answer edited = new Answer(old.id, old.questionId, this.newText, old.answeredFor, old.answeredBy, old.type, old.assetId, true, old.originalDate);
        MutableState answers = this.questionManager.answers;
        List current = (List) answers.getValue();
        // A new list is filled instead of changing the current one, so the state gets a different
        // value than it held.
        ArrayList updated = new ArrayList(current.size());
        for (Object item : current) {
            // Every entry whose id equals the old id is replaced and all others stay in place. For
            // example, [a1, a2, a3] with a2 edited becomes [a1, edited, a3].
            updated.add(((Answer) item).id.equals(old.id) ? edited : item);
        }
        answers.setValue(updated);
        // The table write runs after the in-memory update and belongs to the view-model scope, so
        // ending that scope cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.questionManager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReplaceAnswerCoroutine(this.questionManager, edited, null));
        return Unit.INSTANCE;
    }
}
