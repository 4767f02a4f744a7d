/*
 * Coroutine step that hands each emitted partner avatar to ProfileUpdates.applyPartnerAvatar
 * together with the profile view model. A collector calls invoke with the value. Invoke builds a
 * fresh instance through create, puts the value on it and runs invokeSuspend at once, so the only
 * state kept across emissions is the shared view model.
 */
package profileflows;

import android.graphics.Bitmap;

import app.profile.ProfileUpdates;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes each new partner avatar (ProfileFieldSelector kind 2) into the profile.
 */
public final class AvatarUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel model;
    public Object value;

    public AvatarUpdateContinuation(ProfileViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AvatarUpdateContinuation continuation = new AvatarUpdateContinuation(this.model, completion);
        // The emitted value goes on the new instance, not on the receiver, so each emission is
        // handled by its own copy.
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AvatarUpdateContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, and the avatar is then not applied.
        ResultKt.throwOnFailure(result);
        // The cast expects the source to emit Bitmap values; a null avatar passes the cast and
        // reaches applyPartnerAvatar as null.
        ProfileUpdates.applyPartnerAvatar(this.model, (Bitmap) this.value);
        return Unit.INSTANCE;
    }
}
