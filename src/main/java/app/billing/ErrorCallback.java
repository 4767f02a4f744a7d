package app.billing;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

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
                // an rg.a_2, or the cast throws.
                rg.a_2 onFinish = (rg.a_2) target;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(err, "<anonymous parameter 0>");
                onFinish.b();
                break;
            }
            default:
                // Every kind other than 0 casts the target to kc.f_2 and reschedules through it.
                kc.f_2 retryScheduler = (kc.f_2) target;
                retryScheduler.a();

                // Back-off delay: 30 seconds at first, then doubled up to 960 seconds
                retryScheduler.e = (retryScheduler.e == -1L) ? 30L :
                        ((retryScheduler.e * 2L < 960L) ? (retryScheduler.e * 2L) : 960L);

                // An e of -1 means no delay has been used yet. Successive failures wait 30, 60,
                // 120, 240, 480 and 960 seconds, then 960 each time after that. The new task is
                // kept in d.
                retryScheduler.d = retryScheduler.c.schedule(new kc.e_2(retryScheduler, 1), retryScheduler.e, TimeUnit.SECONDS);
        }
    }
}
