package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

/**
 * Success listener of the consent information update (ConsentManager.requestConsent): loads and
 * shows the consent form when one is required; its dismissal (ConsentDismissListener) starts the
 * ads setup once ads may be requested and then runs onFinish.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final Function0 onFinish;

    public ConsentInfoUpdateListener(Activity activity, Function0 onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, onFinish));
    }
}
