package at.talrerix.zalvelin.ui.screens.login;

import androidx.lifecycle.ViewModel;

import auth.AuthMethod;

import com.google.android.gms.tasks.Tasks;

import k0.j1_2;

import kotlin.jvm.internal.Intrinsics;

import managers.DeepLinkManager;
import app.billing.PairingViewModel;
import managers.SharedPrefManager;

import pc.f_2;
import pc.o_2;

import qc.b_2;
import qc.d0_2;

import signin.AuthMethodType;
import signin.GoogleAuthMethod;

import ye.u_2;

public final class LoginViewModel extends ViewModel {

    public final PairingViewModel userManager;

    public boolean showOnboarding = true;

    public final j1_2 isLoading;

    public LoginViewModel(PairingViewModel userManager, DeepLinkManager deepLinkManager, SharedPrefManager sharedPrefManager) {

        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");

        this.userManager = userManager;
        var deepLink = deepLinkManager.pendingDeepLink;

        isLoading = u_2.U(false);

        // Onboarding shows unless the flag was stored as true; a missing key counts as not shown.
        showOnboarding = !sharedPrefManager.prefs.getBoolean(sharedPrefManager.onboardingShownKey, false);
    }

    public final void signIn(AuthMethod authMethod) {

        String authProviderString;
        // Only Google, NONE and EMAIL are accepted; any other method throws here, before analytics
        // are written. A new method type needs a case here and in the branch below.
        if (authMethod instanceof GoogleAuthMethod) {
            authProviderString = "google.com";
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.NONE)) {
            authProviderString = "None";
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.EMAIL)) {
            authProviderString = "Email";
        } else {
            throw new androidx.fragment.app.u_2(0);
        }

        // The provider is recorded before any sign-in step, so it is logged even when Google
        // sign-in ends with no account or token.
        userManager.userProperties.analytics.b("auth_provider", authProviderString);

        var firebaseAuth = userManager.firebaseAuth;
        if (authMethod instanceof GoogleAuthMethod) {
            var account = ((GoogleAuthMethod) authMethod).account;
            if (account != null) {
                var idToken = account.c;
                // With no ID token no credential is built, and sign-in is skipped without an
                // error.
                if (idToken != null) {
                    final var authCredential = new o_2(idToken, null);
                    firebaseAuth.c(authCredential);
                }
            }
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.NONE)) {
            // NONE signs in only while pairingState has no value.
            if (userManager.pairingState.getValue() == null) {
                var firebaseUser = firebaseAuth.f;
                // An existing current user that passes j() is reused with q cleared, instead of
                // starting a new sign-in call.
                if (firebaseUser != null && firebaseUser.j()) {
                    var authUser = (b_2)firebaseAuth.f;
                    authUser.q = false;
                    Tasks.forResult(new d0_2(authUser));
                } else {
                    var callback = new f_2(firebaseAuth);
                    firebaseAuth.e.zza(firebaseAuth.a, callback, firebaseAuth.i);
                }
            }
        } else if (Intrinsics.areEqual(authMethod, AuthMethodType.EMAIL)) {
            // nothing to do for e-mail sign-in here
        }

        // Only NONE resets isLoading here; Google and Email leave it as it was.
        if (Intrinsics.areEqual(authMethod,  AuthMethodType.NONE)) {
            isLoading.setValue(false);
        }
    }
}
