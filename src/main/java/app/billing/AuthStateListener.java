package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.navigation.ConfigActions;

/**
 * Keeps PairingViewModel.authUserState in line with the signed-in account. Signing out clears the
 * user, which also drops the partner listener. The user document of a signed-in account is loaded
 * (or created) by the navigator screen (NavigatorViewModel), which a new account reaches only after
 * the onboarding, so that the document is created with the onboarding name.
 */
public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final PairingViewModel viewModel;

    public AuthStateListener(PairingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        FirebaseUser authUser = auth.getCurrentUser();
        viewModel.authUserState.setValue(authUser);
        // Without an account loadUser clears the user.
        if (authUser == null) {
            viewModel.loadUser(ConfigActions.IGNORED_ERROR_2);
        }
    }
}
