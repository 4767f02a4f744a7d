package app.backend;

import com.google.android.gms.ads.AdError;

/**
 * Callback receiving either a result string or a failure.
 */
public interface BackendCallback {

    /**
     * Called on success.
     *
     * @param value The resulting string.
     */
    void onSuccess(String value);

    /**
     * Called on failure.
     *
     * @param error The failure that occurred.
     */
    void onFailure(AdError error);
}
