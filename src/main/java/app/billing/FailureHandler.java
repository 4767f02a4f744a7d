/*
 * Failure callback that puts state back when a task fails. kind 0 restores the previous FCM token
 * and kind 1 the previous current question on the PairingViewModel's user. Any other kind shows
 * the pair link as a PairCodeState on a PairViewModel. payload and owner are cast according to
 * kind, so they must match it.
 */
package app.billing;

import androidx.lifecycle.ViewModel;

import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;

import app.model.User;
import pairing.PairCodeState;
import pairing.PairState;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final ViewModel owner;
    public final Object payload;

    public FailureHandler(final ViewModel owner, final String payload, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes kind at 1 with a User payload; the first constructor only takes a String, so kind 1
     * needs this constructor.
     */
    public FailureHandler(final User payload, final PairingViewModel owner) {
        this.kind = 1;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onFailure(final Exception exception) {
        switch (this.kind) {
            case 0: {
                // Restore the previous token
                final PairingViewModel pairingViewModel = (PairingViewModel) this.owner;
                final String oldToken = (String) this.payload;
                final User user = (User) pairingViewModel.user.getValue();
                // Mutates the User object held in user in place; when no user is loaded, the old
                // token is dropped.
                if (null != user)
                    user.fcmToken = oldToken;
                return;
            }
            case 1: {
                final User currentUser = (User) this.payload;
                final PairingViewModel pairingViewModel2 = (PairingViewModel) this.owner;
                // A null saved question is not copied back, so the user's current question is left
                // as it is.
                if (currentUser.currentQuestion != null) {
                    final User user3 = (User) pairingViewModel2.user.getValue();
                    if (user3 != null)
                        user3.currentQuestion = currentUser.currentQuestion;
                }
                return;
            }
            default: {
                final PairViewModel pairViewModel = (PairViewModel) this.owner;
                final String pairLink = (String) this.payload;
                final PairState pairState = new PairCodeState(pairLink);
                pairViewModel.pairState.setValue(pairState);
                return;
            }
        }
    }
}
