package app.navigation;

import android.content.Intent;
import android.util.Log;

import app.ads.RewardedAds;
import app.billing.PairingViewModel;
import app.dispatch.SdkInitListener;

import at.talrerix.zalvelin.RootActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import ke.a0_2;
import ke.b0_2;
import ke.z_2;

import sg.r_2;

import tf.d0_2;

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
                yd.a_2.M(rootActivity, "this$0");
                yd.a_2.M(task, "task");
                // ad_provider is read below whether or not the update succeeded.
                if (task.isSuccessful()) {
                    Log.d("Debug", "Remote config parameters updated");
                } else {
                    Log.d("Debug", "Error on updating remote config parameters");
                }
                String adProvider = d0_2.b0().b("ad_provider");
                try {
                    provider = com.applovin.impl.mediation.ads.e_2.C(adProvider);
                } catch (Exception unused) {
                }
                // AppLovin is set up only when it is the configured ad provider
                if (provider == 2) {
                    MaxRewardedAd rewardedAd = RewardedAds.rewardedAd;
                    // Privacy flags are set before the SDK is initialized, so initialization
                    // starts with them applied.
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(false, rootActivity);
                    AppLovinPrivacySettings.setHasUserConsent(false, rootActivity);
                    AppLovinPrivacySettings.setDoNotSell(true, rootActivity);
                    AppLovinSdk.getInstance(rootActivity).setMediationProvider("max");
                    AppLovinSdk.getInstance(rootActivity).initializeSdk(new SdkInitListener(rootActivity, 3));
                    return;
                }
                return;
            case 1:
                PairingViewModel pairingViewModel = (PairingViewModel) obj;
                yd.a_2.M(pairingViewModel, "this$0");
                yd.a_2.M(task, "task");
                // On failure, userId and the token stay unchanged.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    yd.a_2.L(result, "task.result");
                    // The same result is stored as userId and sent as the FCM token.
                    pairingViewModel.userId = (String) result;
                    Object result2 = task.getResult();
                    yd.a_2.L(result2, "task.result");
                    pairingViewModel.updateFcmToken((String) result2);
                    return;
                }
                return;
            case 2:
                r_2 processingFinished = (r_2) obj;
                yd.a_2.M(processingFinished, "$dynamicLinkProcessingFinished");
                yd.a_2.M(task, "it");
                // Only marks processing as finished; the task's outcome is ignored.
                processingFinished.a = true;
                return;
            case 3:
                z_2.a((Intent) obj);
                return;
            case 4:
                b0_2 pending = (b0_2) obj;
                int unusedFlag = a0_2.b;
                // Completes the pending task with null; trySetResult does nothing if it has
                // already completed.
                pending.b.trySetResult((Object) null);
                return;
            // Any other kind cancels the scheduled future without interrupting it.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}
