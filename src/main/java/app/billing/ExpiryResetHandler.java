/*
 * A one-argument callback bound to a PairingViewModel. On the expiry-reset branch it logs when it
 * is given a non-null error and then carries on. Only when the current user has a lastSwappedAt
 * value does it set reminderNeeded to true and launch ReminderStateJob on the IO dispatcher in the
 * view model's scope. invoke casts its argument to Error, passes it to handle on both branches and
 * returns Unit.
 */
package app.billing;

import android.util.Log;

import app.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves two callbacks, chosen by the id given at construction. Id 0 calls
 * firebaseAuth.signOut(); any other value runs the expiry-reset path.
 */
public final class ExpiryResetHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in handle. It is read on every call and fixed for the life of the
     * instance.
     */
    public final int $r8$classId;
    public final PairingViewModel f$0;

    public ExpiryResetHandler(PairingViewModel pairingViewModel, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = pairingViewModel;
    }

    public final void handle(Error error) {
        int classId = this.$r8$classId;
        PairingViewModel pairingViewModel = this.f$0;
        switch (classId) {
            case 0:
                pairingViewModel.firebaseAuth.signOut();
                return;
            default:
                // The error only decides whether to log; the reset steps below run either way.
                if (error != null) {
                    Log.d("DEBUG", "resetting expiry does not work");
                }
                User user = (User) pairingViewModel.user.getValue();
                // A null user or a null lastSwappedAt skips both the flag and the job.
                if ((user != null ? user.lastSwappedAt : null) != null) {
                    // The flag is set on the calling thread before the launch, so it is already
                    // true when the IO job starts.
                    pairingViewModel.reminderNeeded.setValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pairingViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReminderStateJob(pairingViewModel, null));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // A non-Error argument throws ClassCastException here; null passes the cast.
                handle((Error) obj);
                return unit;
            default:
                handle((Error) obj);
                return unit;
        }
    }
}
