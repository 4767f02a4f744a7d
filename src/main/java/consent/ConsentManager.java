/*
 * Holds the app's consent and ads-setup state in static members and drives the consent flow.
 * requestConsent reads remote config, requests a consent update through the User Messaging
 * Platform, and calls initialize when ads may be requested. initialize sets privacy and
 * content-rating options and starts the Mobile Ads SDK once; callbacks from later calls wait in a
 * queue until that start completes. Completion goes through ConsentCallback, which flips
 * consentState to true for observers of consentStateFlow.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.runner.ForwardingCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;


public final class ConsentManager extends ViewModel {
    /**
     * Null until requestConsent takes the provider-1 path; the dismiss listener also reads it.
     */
    public static ConsentInformation consentInformation = null;
    public static final ConsentManager INSTANCE = new ConsentManager();
    public static final MutableStateFlow consentState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow consentStateFlow = FlowKt.asStateFlow(consentState);
    /**
     * Guards initialize so the ads setup runs at most once per process. Later calls only run their
     * callback, once that setup has finished.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Callbacks from calls that arrived while the first setup was still running; guarded by its
     * own monitor together with initFinished.
     */
    private static final List<ForwardingCallback> pendingCallbacks = new ArrayList<>();
    private static boolean initFinished = false;

    private ConsentManager() {
    }

    public static void initialize(Activity activity, ForwardingCallback callback) {
        // getAndSet lets only the first caller reach the setup below, even when several threads
        // call at once.
        if (initialized.getAndSet(true)) {
            synchronized (pendingCallbacks) {
                if (!initFinished) {
                    pendingCallbacks.add(callback);
                    return;
                }
            }
            // Once setup has finished, the callback runs at once on the calling thread, outside
            // the lock.
            callback.invoke();
            return;
        }
        AppLovinPrivacySettings.setDoNotSell(true, activity);
        RequestConfiguration currentConfig = MobileAds.getRequestConfiguration();
        // The builder keeps the stored tags, content rating and test devices; only the maximum
        // ad content rating becomes "T".
        RequestConfiguration requestConfiguration = currentConfig.toBuilder().setMaxAdContentRating("T").build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        ConsentCallback consentCallback = new ConsentCallback(callback);
        // A second initialize while one is running queues the callback; after one has finished
        // the callback runs at once.
        MobileAds.initialize(activity, status -> {
            // The first caller's callback and the state-flow update run before any queued
            // callback.
            consentCallback.onInitializationComplete(status);
            List<ForwardingCallback> queued;
            synchronized (pendingCallbacks) {
                initFinished = true;
                // The queue is copied and cleared under the lock and run outside it, so the lock
                // is not held while callback code runs; a callback that calls initialize again
                // sees initFinished true and runs at once.
                queued = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            for (ForwardingCallback queuedCallback : queued) {
                queuedCallback.invoke();
            }
        });
    }

    public static void requestConsent(Activity activity, Function0 onFinish) {
        if (FirebaseRemoteConfig.getInstance().getBoolean("mediation_active")) {
            String provider = FirebaseRemoteConfig.getInstance().getString("ad_provider");
            // Stays 2 when ad_provider is not a number: "1" gives 1 and runs the consent flow,
            // while "abc" keeps 2 and nothing happens.
            int providerType = 2;
            try {
                providerType = Integer.parseInt(provider);
            } catch (Exception unused) {
            }
            if (providerType == 1) {
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
                ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
                consentInformation = info;
                info.requestConsentInfoUpdate(activity, parameters, new ConsentInfoUpdateListener(activity, onFinish),
                        formError -> Log.w("DEBUG", formError.getErrorCode() + ": " + formError.getMessage()));
                ConsentInformation current = consentInformation;
                // Checked right after the update request instead of waiting for its listener, so
                // consent state the SDK already holds can start setup at once; initialize's
                // once-only guard makes any later call only run or queue its callback.
                if (current.canRequestAds()) {
                    initialize(activity, new ForwardingCallback(onFinish, 10));
                }
            }
        }
    }
}
