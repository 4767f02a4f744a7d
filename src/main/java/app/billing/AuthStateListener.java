package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import app.navigation.ConfigActions;

/**
 * Keeps PairingViewModel.authUserState in line with the signed-in account and loads (or creates) the
 * user document of each newly signed-in account. Signing out clears the user, which also drops the
 * partner listener.
 */
public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final PairingViewModel viewModel;

    public AuthStateListener(PairingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        FirebaseUser authUser = auth.getCurrentUser();
        FirebaseUser previous = (FirebaseUser) viewModel.authUserState.getValue();
        viewModel.authUserState.setValue(authUser);
        // The listener also hears the unchanged state once when it is added; the same account is
        // loaded again only when no user document has been loaded for it yet.
        if (authUser != null && previous != null && Objects.equals(previous.getUid(), authUser.getUid())
                && viewModel.user.getValue() != null) {
            return;
        }
        // Without an account loadUser clears the user.
        viewModel.loadUser(ConfigActions.IGNORED_ERROR_2);
    }
}
