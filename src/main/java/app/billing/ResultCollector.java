/*
 * Recomputes the pairing screen's current question. When both the user and the partner are
 * present, it passes the user and the reminderNeeded flag to QuestionManager.fetchNextQuestion and
 * hands the result to updateCurrentQuestion. invoke casts its first argument to Map, but the map's
 * contents are never read.
 */
package app.billing;

import java.util.Map;

import app.model.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingViewModel this$0;

    public ResultCollector(PairingViewModel pairingViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pairingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultCollector resultCollector = (ResultCollector) create((Map) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PairingViewModel pairingViewModel = this.this$0;
        User user = (User) pairingViewModel.user.getValue();
        User user2 = (User) pairingViewModel.partner.getValue();
        // If either the user or the partner is null, nothing is updated.
        if (user != null && user2 != null) {
            // Reads the flag that ExpiryResetHandler sets to true before it launches its reminder
            // job.
            boolean booleanValue = ((Boolean) pairingViewModel.reminderNeeded.getValue()).booleanValue();
            // The questionManager field is cast, so a value of any other type throws
            // ClassCastException.
            QuestionManager questionManager = (QuestionManager) pairingViewModel.questionManager;
            pairingViewModel.updateCurrentQuestion(questionManager.fetchNextQuestion(user, booleanValue, false));
        }
        return Unit.INSTANCE;
    }
}
