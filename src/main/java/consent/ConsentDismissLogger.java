/*
 * Dismiss listener that only logs when the consent form reports an error; a dismissal without
 * error does nothing and starts no ads setup.
 */
package consent;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.d("DEBUG", "error in form");
        }
    }
}
