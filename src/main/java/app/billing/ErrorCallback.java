package app.billing;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ErrorCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    public ErrorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception err) {
        switch (kind) {
            case 0: {
                // Kind 0 ignores the exception and only calls b on the target. The target must be
                // an Function0, or the cast throws.
                Function0 onFinish = (Function0) target;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(err, "<anonymous parameter 0>");
                onFinish.invoke();
                break;
            }
            default:
                // Every kind other than 0 casts the target to the App Check token refresher and reschedules
                // through it.
                DefaultTokenRefresher retryScheduler = (DefaultTokenRefresher) target;
                retryScheduler.cancel();

                // Back-off delay: 30 seconds at first, then doubled up to 960 seconds
                retryScheduler.delayAfterFailureSeconds = (retryScheduler.delayAfterFailureSeconds == -1L) ? 30L :
                        ((retryScheduler.delayAfterFailureSeconds * 2L < 960L) ? (retryScheduler.delayAfterFailureSeconds * 2L) : 960L);

                // A delay of -1 means no delay has been used yet. Successive failures wait 30, 60,
                // 120, 240, 480 and 960 seconds, then 960 each time after that. The new task is
                // kept in refreshFuture.
                retryScheduler.refreshFuture = retryScheduler.scheduledExecutorService.schedule(retryScheduler::onRefresh, retryScheduler.delayAfterFailureSeconds, TimeUnit.SECONDS);
        }
    }
}
