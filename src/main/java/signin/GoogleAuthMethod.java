package signin;

import auth.AuthMethod;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Sign-in with the Google account the Google sign-in flow returned; its ID token becomes the
 * Firebase credential.
 */
public final class GoogleAuthMethod implements AuthMethod {
    public final GoogleSignInAccount account;

    public GoogleAuthMethod(GoogleSignInAccount account) {
        this.account = account;
    }
}
