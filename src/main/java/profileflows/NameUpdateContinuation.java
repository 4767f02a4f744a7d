/*
 * Coroutine step that passes each emitted User to ProfileUpdates.applyUser together with the
 * profile view model. Invoke creates a fresh instance through create, puts the value on it and
 * runs invokeSuspend at once. Emissions therefore share nothing but the view model.
 */
package profileflows;

import app.model.User;
import app.profile.ProfileUpdates;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes each new value of the user (ProfileFieldSelector kind 0) into the profile.
 */
public final class NameUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel model;
    public Object value;

    public NameUpdateContinuation(ProfileViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NameUpdateContinuation continuation = new NameUpdateContinuation(this.model, completion);
        // Each emission's value lives on its own instance, so emissions do not overwrite one
        // another.
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NameUpdateContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, and the user is then not applied.
        ResultKt.throwOnFailure(result);
        // The cast expects User values; a null user passes the cast and reaches applyUser as null.
        ProfileUpdates.applyUser(this.model, (User) this.value);
        return Unit.INSTANCE;
    }
}
