package at.talrerix.zalvelin.ui.screens.onboarding;

import analytics.EventLogger;
import analytics.UserProperties;

import androidx.lifecycle.ViewModel;

import k0.j1_2;

import kotlin.jvm.internal.Intrinsics;

import managers.SharedPrefManager;

import tf.d0_2;

import ye.u_2;

public final class OnboardingViewModel extends ViewModel {
    public final SharedPrefManager sharedPrefManager;
    public final UserProperties userProperties;
    public final EventLogger eventLogger;

    public final j1_2 isOnboardingDone;

    public OnboardingViewModel(SharedPrefManager sharedPrefManager, UserProperties userProperties, EventLogger eventLogger) {

        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");

        this.sharedPrefManager = sharedPrefManager;
        this.userProperties = userProperties;
        this.eventLogger = eventLogger;

        isOnboardingDone = u_2.U(false);
        // The done state is read from notificationsShownKey, not from onboardingShownKey, which
        // finishOnboarding writes.
        isOnboardingDone.setValue(sharedPrefManager.prefs.getBoolean(sharedPrefManager.notificationsShownKey, false));
    }

    public final void finishOnboarding(String username) {
        // The flag and both analytics events are written before the username check, so they happen
        // even with no username.
        sharedPrefManager.prefs.edit().putBoolean(sharedPrefManager.onboardingShownKey, true).apply();
        eventLogger.analytics.a(d0_2.q(), "onboarding_finished");
        userProperties.analytics.b("onboarding_finished", "true");

        // A null or empty username keeps any username already stored.
        if (username == null || username.length() == 0) {
            return;
        }
        sharedPrefManager.prefs.edit().putString(sharedPrefManager.usernameKey, username).apply();
    }
}
