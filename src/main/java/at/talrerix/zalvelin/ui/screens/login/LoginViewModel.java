/*
 * Holds login screen state and starts Firebase sign-in for the chosen method. The constructor uses
 * the stored onboarding flag to decide whether onboarding still has to be shown. signIn first
 * records the provider as an analytics user property. It then starts a Google credential sign-in,
 * an anonymous sign-in or nothing, depending on the method, and clears isLoading only on the
 * anonymous path.
 */
package at.talrerix.zalvelin.ui.screens.login;

import androidx.lifecycle.ViewModel;

import auth.AuthMethod;

import com.google.android.gms.tasks.Tasks;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.DeepLinkManager;
import app.billing.PairingViewModel;
import app.billing.AppPreferences;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import signin.AuthMethodType;
import signin.GoogleAuthMethod;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.NoWhenBranchMatchedException;


public final class LoginViewModel extends ViewModel {

    public final PairingViewModel userManager;

    /**
     * True until onboardingShownKey is stored as true; the constructor overwrites this initial
     * value.
     */
    public boolean showOnboarding = true;

    public final MutableState isLoading;

    // The terms of use were accepted on the login screen (DispatchedAction 24); until then a sign-in
    // button shows the terms dialog (warningDialogVisible) instead.
    public final MutableState accepted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState warningDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public LoginViewModel(PairingViewModel userManager, DeepLinkManager deepLinkManager, AppPreferences sharedPrefManager) {

        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");

        this.userManager = userManager;
        var deepLink = deepLinkManager.pendingDeepLink;

        isLoading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        // A missing key reads as false, so onboarding is shown until the flag has been written.
        showOnboarding = !sharedPrefManager.preferences.getBoolean(sharedPrefManager.onboardingShownKey, false);
    }

    /**
     * Any method other than GoogleAuthMethod, NONE or EMAIL throws NoWhenBranchMatchedException
     * before the user property is set or any sign-in starts.
     */
    public final void signIn(AuthMethod authMethod) {

        String authProviderString;
        if (authMethod instanceof GoogleAuthMethod) {
            authProviderString = "google.com";
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.NONE)) {
            authProviderString = "None";
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.EMAIL)) {
            authProviderString = "Email";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        userManager.userProperties.analytics.setUserProperty("auth_provider", authProviderString);

        var firebaseAuth = userManager.firebaseAuth;
        // A Google method with no account or no ID token starts no sign-in and leaves isLoading as
        // it was.
        if (authMethod instanceof GoogleAuthMethod) {
            var account = ((GoogleAuthMethod) authMethod).account;
            if (account != null) {
                var idToken = account.getIdToken();
                if (idToken != null) {
                    // The null second argument builds the credential from the ID token alone, with
                    // no access token.
                    final AuthCredential authCredential = GoogleAuthProvider.getCredential(idToken, null);
                    firebaseAuth.signInWithCredential(authCredential);
                }
            }
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.NONE)) {
            if (userManager.authUserState.getValue() == null) {
                // An existing anonymous current user is reused instead of starting a new sign-in.
                firebaseAuth.signInAnonymously();
            }
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.EMAIL)) {
            // nothing to do for e-mail sign-in here
        }

        // Only the anonymous path resets isLoading here; the Google and e-mail paths leave it
        // unchanged.
        if (Intrinsics.areEqual(authMethod,  AuthMethodType.NONE)) {
            isLoading.setValue(false);
        }
    }
}
