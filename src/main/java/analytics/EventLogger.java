package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics events, sent through Firebase Analytics. Besides plain events it counts the
 * app's database traffic: reads, writes and updates, each tagged with the source that caused it.
 */
public final class EventLogger {
    public final FirebaseAnalytics analytics;

    public EventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** An event without parameters. */
    public final void logEvent(String name) {
        this.analytics.logEvent(name, null);
    }

    /** count documents read for source. */
    public final void logReads(int count, String source) {
        Bundle params = sourceParams(source);
        params.putInt("count", count);
        this.analytics.logEvent("database_read", params);
    }

    /** One document written (created or overwritten) for source. */
    public final void logWrite(String source) {
        this.analytics.logEvent("database_write", sourceParams(source));
    }

    /** One document updated for source. */
    public final void logUpdate(String source) {
        this.analytics.logEvent("database_update", sourceParams(source));
    }

    private static Bundle sourceParams(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        return params;
    }
}
