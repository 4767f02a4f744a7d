// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not
// served by any registry): consent is never required, so the consent form "completes" at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Unlike the UMP, this stub ignores the request parameters, reports NOT_REQUIRED on every update
 * without a network, and never has a form.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private int status = ConsentStatus.UNKNOWN;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    status = ConsentStatus.NOT_REQUIRED;
                    // On the UI thread this runs the success listener before the call returns.
                    activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
                }

                @Override
                public boolean canRequestAds() {
                    return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
                }

                @Override
                public int getConsentStatus() {
                    return status;
                }

                @Override
                public boolean isConsentFormAvailable() {
                    return false;
                }
            };
        }
        return consentInformation;
    }

    /** No form is required, so the listener hears at once, without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }
}
