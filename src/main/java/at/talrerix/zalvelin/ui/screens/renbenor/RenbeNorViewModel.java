package at.talrerix.zalvelin.ui.screens.renbenor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import analytics.EventLogger;
import app.billing.ConnectivityCallback;
import consent.AdState;
import consent.AnnouncementListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * View model of the rewarded-ad screen (RenbeNorScreen, route "ad_announcement_screen"): whether
 * a network is there, whether the rewarded ad has loaded, the loaded Google ad itself, and whether
 * the ad part is over ({@link #adFinished}), after which the screen goes back with the result true.
 * As the AppLovin listener ({@link AdState#callback}) it also hears the reward of the mediated ad.
 */
public final class RenbeNorViewModel extends ViewModel implements AnnouncementListener {
    public final Context context;
    public final EventLogger eventLogger;
    /** Null when the system has no connectivity service; the callback then sees no transports. */
    public ConnectivityManager connectivityManager;
    /** Kind 1 makes the callback cast back to this class. */
    public final ConnectivityCallback networkCallback;
    /** Kept current by the network callback (NetworkStateCoroutine / ResetLoadingCoroutine). */
    public final MutableState<Boolean> hasNetwork;
    /** True once a Google rewarded ad was loaded (AdLoadCallback). */
    public final MutableState<Boolean> adLoaded;
    /** True once the ad was shown, failed, or its reward was earned: the screen then returns true. */
    public final MutableState<Boolean> adFinished;
    /** The loaded Google rewarded ad (provider 1); null until one loaded. */
    public RewardedAd rewardedAd;

    public RenbeNorViewModel(Context context, EventLogger eventLogger) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.hasNetwork = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.adLoaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.adFinished = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.networkCallback = new ConnectivityCallback(this, 1);
        // Watches the default network from here on; the callback keeps hasNetwork current.
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (this.connectivityManager != null) {
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        }
        // The mediated (AppLovin) rewarded ad reports its reward through AdState.callback.
        AdState.callback = this;
    }

    /** The ad part is over (shown, dismissed, failed to show or to load with a network). */
    public final void dismissAd() {
        Log.d("DEBUG", "dismissAd");
        this.adFinished.setValue(Boolean.TRUE);
    }

    /** The user earned the reward of the mediated rewarded ad (consent.RewardedAdListener). */
    public final void onRewardEarned() {
        Log.d("DEBUG", "onRewardEarned");
        this.adFinished.setValue(Boolean.TRUE);
    }

    /** The screen is left: it no longer listens for the mediated ad's reward. */
    public final void onDismiss() {
        if (AdState.callback == this) {
            AdState.callback = null;
        }
    }

    @Override
    protected void onCleared() {
        onDismiss();
        if (this.connectivityManager != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            } catch (IllegalArgumentException notRegistered) {
                // never registered (no connectivity service at start)
            }
        }
        super.onCleared();
    }
}
