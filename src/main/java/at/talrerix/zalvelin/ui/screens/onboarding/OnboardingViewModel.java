/*
 * Records that onboarding is complete. The constructor exposes the stored onboardingShownKey flag
 * as isOnboardingDone. finishOnboarding stores that flag as true, logs an analytics event and user
 * property, and saves a username when one is given.
 */
package at.talrerix.zalvelin.ui.screens.onboarding;

import analytics.EventLogger;
import analytics.UserProperties;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppPreferences;


import androidx.core.os.BundleKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class OnboardingViewModel extends ViewModel {
    public final AppPreferences sharedPrefManager;
    public final UserProperties userProperties;
    public final EventLogger eventLogger;

    public final MutableState isOnboardingDone;

    public OnboardingViewModel(AppPreferences sharedPrefManager, UserProperties userProperties, EventLogger eventLogger) {

        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");

        this.sharedPrefManager = sharedPrefManager;
        this.userProperties = userProperties;
        this.eventLogger = eventLogger;

        isOnboardingDone = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The done state is read from onboardingShownKey, which
        // finishOnboarding writes.
        isOnboardingDone.setValue(sharedPrefManager.preferences.getBoolean(sharedPrefManager.onboardingShownKey, false));
    }

    /**
     * The flag and both analytics calls are written on every call, repeated ones included.
     * isOnboardingDone is not changed here, so it shows the new value only in a view model built
     * afterwards.
     */
    public final void finishOnboarding(String username) {
        sharedPrefManager.preferences.edit().putBoolean(sharedPrefManager.onboardingShownKey, true).apply();
        eventLogger.analytics.logEvent("onboarding_finished", BundleKt.bundleOf());
        userProperties.analytics.setUserProperty("onboarding_finished", "true");

        // Null or empty usernames are skipped, so a username stored earlier stays in place.
        if (username == null || username.length() == 0) {
            return;
        }
        sharedPrefManager.preferences.edit().putString(sharedPrefManager.onboardingUsernameKey, username).apply();
    }
}
