package ads.config;

import android.content.Context;

import com.google.android.gms.internal.ads.zzasb;

import qa.a4_2;
import qa.j5_2;
import qa.t3_2;
import qa.t4_2;

import vf.b1_2;
import vf.e1_2;
import vf.u1_2;

/**
 * taskType selects the action, and payload is cast to a different type in each case.
 */
public final class TaskRunnable implements Runnable {

    public final int taskType;
    public final Object payload;
    public final boolean enabled;

    public TaskRunnable(int type, Object obj, boolean flag) {

        taskType = type;
        payload = obj;
        enabled = flag;

    }

    @Override
    public final void run() {

        boolean flag = enabled;
        Object subject = payload;
        // the task type picks how the payload is handled
        switch (taskType) {
            // Only NullPointerException is caught. It is reported with code 2027 and the elapsed
            // milliseconds.
            case 0:
                g_2 target = (g_2) subject;
                target.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String str = target.s.zza;
                    Context context = target.q;
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the given context when there is no application context.
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    zzasb.zza(str, applicationContext, flag, target.t).zzp();
                    return;
                } catch (NullPointerException e) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    target.o.zzc(2027, currentTimeMillis2, e);
                    return;
                }
            case 1:
                ((a4_2) subject).a.w();
                return;
            case 2: {
                j5_2 result = (j5_2) subject;

                // The enabled state is read before the flag changes, so a change can be detected
                // afterward.
                boolean wasEnabled = ((t4_2) result.b).e();
                t4_2 state = (t4_2) result.b;
                // A null stored setting counts as false.
                boolean previousSetting = state.U != null && state.U;
                ((t4_2) result.b).U = flag;
                // This only logs; execution continues to the checks below.
                if (previousSetting == flag) {
                    t3_2 logger = ((t4_2) result.b).p;
                    t4_2.d(logger);
                    Boolean requested = flag;
                    logger.B.e("Default data collection state already set to", requested);
                }
                if (((t4_2) result.b).e() != wasEnabled) {
                    boolean nowEnabled = ((t4_2) result.b).e();
                    t4_2 current = (t4_2) result.b;
                    // If the state changed and now matches the stored flag, the mismatch warning
                    // is skipped.
                    if (nowEnabled == (current.U != null && current.U)) {
                        result.T();
                        return;
                    }
                }
                t3_2 logger = ((t4_2) result.b).p;
                t4_2.d(logger);
                Boolean requested = flag;
                Boolean actual = wasEnabled;
                logger.s.b(requested, "Default data collection is different than actual status", actual);
                result.T();
                return;
            }
            case 3:
                ((vf.j_2) subject).b.b(flag);
                return;
            case 4:
                ((b1_2) subject).c.n(flag);
                return;
            // Any other type, negatives included, treats payload as u1_2.
            default:
                u1_2 holder = (u1_2) subject;

                if (flag) {
                    e1_2 listener = (e1_2) holder.c;
                    listener.t = true;
                    // The refresh restarts only when q is positive.
                    if (listener.q > 0L) {
                        wb.l_2 refresher = listener.s;
                        refresher.a = false;
                        refresher.b();
                    }
                }
                ((e1_2) holder.c).y = false;
                return;

        }

    }

}
