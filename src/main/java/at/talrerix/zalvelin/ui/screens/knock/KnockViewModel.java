/*
 * Keeps knock screen state and drives a countdown toward the end of a four-hour window after the
 * last knock. The constructor reads the stored time of the last sent knock and adds four hours. It
 * hands the remaining milliseconds to a ScreenCountdownTimer, which it starts at once, and
 * onCleared cancels that timer. knockState and isInterstitialLoaded are Compose states that start
 * at null and false.
 */
package at.talrerix.zalvelin.ui.screens.knock;

import analytics.EventLogger;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.history.ScreenCountdownTimer;

import java.time.Duration;
import java.time.Instant;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppPreferences;

import managers.NetworkManager;
import managers.PairingActions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.compose.runtime.SnapshotStateKt;


public final class KnockViewModel extends AndroidViewModel {
    public final AppPreferences sharedPrefManager;
    public final NetworkManager networkManager;
    public final PairingActions userManager;
    public final EventLogger eventLogger;

    public final MutableState knockState;
    public final MutableState isInterstitialLoaded;

    public InterstitialAd interstitialAd;

    public ScreenCountdownTimer knockCountdownTimer;

    public KnockViewModel(Application application, AppPreferences sharedPrefManager, NetworkManager networkManager, PairingActions userManager, EventLogger eventLogger) {
        super(application);

        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");

        this.sharedPrefManager = sharedPrefManager;
        this.networkManager = networkManager;
        this.userManager = userManager;
        this.eventLogger = eventLogger;

        knockState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        isInterstitialLoaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        // A missing key yields 0, the epoch, so in that case the window ended long ago.
        Instant lastKnockMillis  = Instant.ofEpochMilli(this.sharedPrefManager.preferences.getLong(this.sharedPrefManager.lastKnockSentKey, 0L));
        // 60 * 60 * 4 = 14,400 seconds, the length of the four-hour window.
        lastKnockMillis = lastKnockMillis.plusSeconds(60 * 60 * 4);
        // Remaining time in milliseconds: a knock sent one hour ago leaves 3 h = 10,800,000 ms,
        // and once more than four hours have passed the value is negative.
        final long successfulKnockDuration = Duration.between(Instant.now(), lastKnockMillis).toMillis();

        // Counts down until four hours after the last knock
        knockCountdownTimer = new ScreenCountdownTimer(this, successfulKnockDuration, 2);
        knockCountdownTimer.start();
    }

    @Override
    protected void onCleared() {
        // Cancelling and dropping the reference stops the timer once the view model is gone, and
        // the null check makes a second call harmless.
        if (knockCountdownTimer != null) {
            knockCountdownTimer.cancel();
            knockCountdownTimer = null;
        }
        super.onCleared();
    }
}
