package app.navigation;

import android.content.Intent;
import android.util.Log;

import consent.AdState;
import app.billing.PairingViewModel;
import app.dispatch.SdkInitListener;

import at.talrerix.zalvelin.RootActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;


import kotlin.jvm.internal.Ref.BooleanRef;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;


/**
 * One listener for several tasks; kind selects the branch, and the target's type depends on it.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onComplete(Task task) {
        int kind = this.kind;
        Object obj = this.target;
        // Starts at 2, so a missing or unparseable ad_provider value still leads to the AppLovin
        // setup.
        int provider = 2;
        switch (kind) {
            case 0:
                RootActivity rootActivity = (RootActivity) obj;
                int flags = RootActivity.flags;
                Intrinsics.checkNotNullParameter(rootActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // ad_provider is read below whether or not the update succeeded.
                if (task.isSuccessful()) {
                    Log.d("Debug", "Remote config parameters updated");
                } else {
                    Log.d("Debug", "Error on updating remote config parameters");
                }
                String adProvider = FirebaseRemoteConfig.getInstance().getString("ad_provider");
                try {
                    provider = Integer.parseInt(adProvider);
                } catch (Exception unused) {
                }
                // AppLovin is set up only when it is the configured ad provider
                if (provider == 2) {
                    MaxRewardedAd rewardedAd = AdState.rewardedAd;
                    // Privacy flags are set before the SDK is initialized, so initialization
                    // starts with them applied.
                    // AppLovin 13 has no age-restricted flag any more; "not age restricted" was its default.
                    AppLovinPrivacySettings.setHasUserConsent(false, rootActivity);
                    AppLovinPrivacySettings.setDoNotSell(true, rootActivity);
                    AppLovinSdk.getInstance(rootActivity).setMediationProvider("max");
                    AppLovinSdk.getInstance(rootActivity).initializeSdk(new SdkInitListener(rootActivity, 3));
                    return;
                }
                return;
            case 1:
                PairingViewModel pairingViewModel = (PairingViewModel) obj;
                Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // On failure, userId and the token stay unchanged.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "task.result");
                    // The same result is stored as userId and sent as the FCM token.
                    pairingViewModel.userId = (String) result;
                    Object result2 = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result2, "task.result");
                    pairingViewModel.updateFcmToken((String) result2);
                    return;
                }
                return;
            case 2:
                BooleanRef processingFinished = (BooleanRef) obj;
                Intrinsics.checkNotNullParameter(processingFinished, "$dynamicLinkProcessingFinished");
                Intrinsics.checkNotNullParameter(task, "it");
                // Only marks processing as finished; the task's outcome is ignored.
                processingFinished.element = true;
                return;
            // Kinds 3 and 4 were Firebase Messaging's own completion callbacks (releasing the
            // wake lock of a handled broadcast, finishing a service bind request), which R8 merged
            // in here. Those classes are private to the library, which attaches its own callbacks,
            // so nothing here creates these kinds and they fall through like any other kind.
            // Any other kind cancels the scheduled future without interrupting it.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}
