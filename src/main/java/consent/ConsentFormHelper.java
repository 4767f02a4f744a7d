package consent;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Shows the consent form of the User Messaging Platform when one is required; the dismissal is
 * only logged (ConsentDismissLogger).
 */
public final class ConsentFormHelper {
    private ConsentFormHelper() {
    }

    public static void show(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissLogger());
    }
}
