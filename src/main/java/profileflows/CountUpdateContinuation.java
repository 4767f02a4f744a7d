/*
 * Coroutine step that runs ProfileUpdates.applyAnswers on the profile view model each time the
 * answers source emits. Invoke creates a fresh instance through create, stores the emitted value
 * on it and runs invokeSuspend straight away. Only the view model is passed on, so the recount
 * works from what the model holds.
 */
package profileflows;

import app.profile.ProfileUpdates;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Recounts streak and answers on each change of the answers (ProfileFieldSelector kind 3).
 */
public final class CountUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel model;
    public Object value;

    public CountUpdateContinuation(ProfileViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CountUpdateContinuation continuation = new CountUpdateContinuation(this.model, completion);
        // Each emission gets its own instance carrying that emission's value.
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CountUpdateContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, so no recount happens for it.
        ResultKt.throwOnFailure(result);
        // Only the model is handed over, not the emitted value.
        ProfileUpdates.applyAnswers(this.model);
        return Unit.INSTANCE;
    }
}
