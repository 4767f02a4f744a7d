/*
 * Function reference bound to a HistoryViewModel that performs an answer edit for a new text and
 * an answered question. It reads the current user, finds the stored Answer whose id matches the
 * question's answerId, validates the edit, then calls the editAnswer HTTPS callable with the id,
 * the text and a name. Validation failures, call failures and cancellations go to
 * ConfigActions.ERROR_LOGGER; success goes to UpdateAnswerOnSuccess.
 */
package app.history;

import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;

import app.billing.CancelCallback;
import app.billing.FailureCallback;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.SuccessCallback;
import app.callbacks.UpdateAnswerOnSuccess;
import app.model.Answer;
import app.model.AnsweredQuestion;
import app.model.User;
import app.navigation.ConfigActions;

import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.firebase.functions.FirebaseFunctions;

public final class UpdateAnswerReference extends FunctionReferenceImpl implements Function2 {
    public UpdateAnswerReference(HistoryViewModel model) {
        // The name and JVM signature identify HistoryViewModel.updateAnswerClicked for reference
        // equality and reflection; invoke does its work directly and does not call through them.
        super(2, model, HistoryViewModel.class, "updateAnswerClicked", "updateAnswerClicked(Ljava/lang/String;Lat/talrerix/zalvelin/data/entity/AnsweredQuestion;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        AnsweredQuestion p1 = (AnsweredQuestion) obj2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        HistoryViewModel model = (HistoryViewModel) this.receiver;
        User user = (User) ((PairingViewModel) model.userManager).user.getValue();
        // With a null user the call does nothing and logs nothing.
        if (user != null) {
            QuestionManager questionManager = (QuestionManager) model.questionManager;
            Iterator iterator = ((Iterable) questionManager.answers.getValue()).iterator();
            Object found;
            // Linear scan for the first Answer whose id equals p1.answerId; if none matches, found
            // ends null and nothing happens.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((Answer) found).id, p1.answerId));
            Answer answer = (Answer) found;
            if (answer != null) {
                ConfigActions errorLogger = ConfigActions.ERROR_LOGGER;
                // Checks run in order: empty new text, empty stored id, then ownership; the first
                // failure is logged and stops the edit.
                if (p0.length() == 0) {
                    errorLogger.invoke(new Error("Empty new answer"));
                } else {
                    String answerId = answer.id;
                    if (answerId.length() == 0) {
                        errorLogger.invoke(new Error("Empty answer id"));
                    } else if (!Intrinsics.areEqual(answer.answeredBy, user.uid)) {
                        // Only the user recorded as answeredBy may edit; for any other uid the
                        // edit is logged and not sent.
                        errorLogger.invoke(new Error("user is not allowed to edit answer"));
                    } else {
                        Map map = MapsKt.mapOf(new Pair("answerId", answerId), new Pair("answer", p0));
                        String name = user.name;
                        // A null name becomes unnamed, so the name key is left out only for an
                        // empty name.
                        if (name == null) {
                            name = "unnamed";
                        }
                        if (name.length() > 0) {
                            map.put("name", name);
                        }
                        // The analytics event is logged before the call is made, so it is recorded
                        // even if the call later fails.
                        questionManager.eventLogger.logEvent("editAnswer");

                        Task task = FirebaseFunctions.getInstance().getHttpsCallable("editAnswer").call(map);
                        UpdateAnswerOnSuccess onSuccess = new UpdateAnswerOnSuccess(questionManager, answer, p0);
                        // Failure and cancellation share the same errorLogger; on success, the
                        // manager, the found answer and the new text are passed to
                        // UpdateAnswerOnSuccess.
                        task.addOnSuccessListener(new SuccessCallback(0, onSuccess))
                                .addOnFailureListener(new FailureCallback(0, errorLogger))
                                .addOnCanceledListener(new CancelCallback(0, errorLogger));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
