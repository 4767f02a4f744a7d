// Stand-in for Firebase App Check's token refresher (firebase-appcheck, not served by any registry): holds
// the retry schedule that a failed refresh sets; a refresh itself does nothing, as no token is fetched.
package com.google.firebase.appcheck.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class DefaultTokenRefresher {
    public final ScheduledExecutorService scheduledExecutorService;
    public volatile ScheduledFuture<?> refreshFuture;
    /** -1 until a refresh has failed. */
    public volatile long delayAfterFailureSeconds = -1L;

    public DefaultTokenRefresher() {
        this(Executors.newSingleThreadScheduledExecutor());
    }

    public DefaultTokenRefresher(ScheduledExecutorService scheduledExecutorService) {
        this.scheduledExecutorService = scheduledExecutorService;
    }

    public void onRefresh() {
    }

    public void cancel() {
        ScheduledFuture<?> future = refreshFuture;
        if (future != null && !future.isDone()) {
            future.cancel(false);
        }
    }
}
