package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets the user properties of Firebase Analytics (paired, premium, categories, auth provider, ...)
 * through {@link #analytics}.
 */
public final class UserProperties {
    public final FirebaseAnalytics analytics;

    public UserProperties(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
