/*
 * Handles the consent form being dismissed. It logs the form error, and if the stored consent
 * information now allows ad requests, it starts ads setup through ConsentManager.initialize with
 * the finish callback wrapped in a ForwardingCallback.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

import app.runner.ForwardingCallback;
import kotlin.jvm.functions.Function0;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final Function0 onFinish;

    public ConsentDismissListener(Activity activity, Function0 onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Function0 finish = this.onFinish;
        // With no error, both parts print as null, as in "null: null"; an error with code 2 and
        // message "x" gives "2: x".
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null}, 2));
        Log.w("DEBUG", format);
        // Reads the ConsentInformation stored by requestConsent, so requestConsent must have run
        // first.
        ConsentInformation info = ConsentManager.consentInformation;
        if (info.canRequestAds()) {
            ForwardingCallback callback = new ForwardingCallback(finish, 9);
            ConsentManager.initialize(activity, callback);
        }
    }
}
