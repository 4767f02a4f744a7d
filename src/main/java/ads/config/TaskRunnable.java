/*
 * Dispatches on taskType to one of six actions, casting payload to the type each case expects and
 * using the enabled flag in most of them. Case 0 passes the target's string, application context
 * (falling back to the given context), the flag and its t field to zzasb.zza, then calls zzp on
 * the result; a NullPointerException there is reported with the elapsed time. Case 2 stores a
 * default data collection setting and logs when it was already set or differs from the actual
 * status. Cases 3, 4 and the default pass the flag on to nested objects. A payload of the wrong
 * type for its case throws ClassCastException.
 */
package ads.config;

import android.content.Context;

import com.google.android.gms.internal.ads.zzasb;

import qa.a4_2;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzhw;
import com.google.android.gms.measurement.internal.zzjk;

import vf.b1_2;
import vf.e1_2;
import vf.u1_2;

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
            case 0:
                g_2 target = (g_2) subject;
                // getClass throws NullPointerException for a null target here, before the try, so
                // that case is not caught and reported below.
                target.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String str = target.s.zza;
                    Context context = target.q;
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    zzasb.zza(str, applicationContext, flag, target.t).zzp();
                    return;
                } catch (NullPointerException e) {
                    // Timing starts before the try, so the reported duration covers the whole
                    // failed attempt.
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    target.o.zzc(2027, currentTimeMillis2, e);
                    return;
                }
            case 1:
                ((a4_2) subject).a.w();
                return;
            case 2: {
                zzjk result = (zzjk) subject;

                boolean wasEnabled = ((zzhw) result.zzu).zzac();
                zzhw state = (zzhw) result.zzu;
                // A null stored setting counts as false, so requesting false when nothing was
                // stored still logs "already set".
                boolean previousSetting = state.zzac != null && state.zzac;
                ((zzhw) result.zzu).zzac = flag;
                if (previousSetting == flag) {
                    zzgi logger = ((zzhw) result.zzu).zzk;
                    zzhw.zza(logger);
                    Boolean requested = flag;
                    logger.zzp().zza("Default data collection state already set to", requested);
                }
                // The mismatch warning is skipped only when the effective status changed and now
                // matches the stored request; zzjk.zzc runs on every path through this case.
                if (((zzhw) result.zzu).zzac() != wasEnabled) {
                    boolean nowEnabled = ((zzhw) result.zzu).zzac();
                    zzhw current = (zzhw) result.zzu;
                    if (nowEnabled == (current.zzac != null && current.zzac)) {
                        zzjk.zzc(result);
                        return;
                    }
                }
                zzgi logger = ((zzhw) result.zzu).zzk;
                zzhw.zza(logger);
                Boolean requested = flag;
                Boolean actual = wasEnabled;
                logger.zzv().zza("Default data collection is different than actual status", requested, actual);
                zzjk.zzc(result);
                return;
            }
            case 3:
                ((vf.j_2) subject).b.b(flag);
                return;
            case 4:
                ((b1_2) subject).c.n(flag);
                return;
            default:
                u1_2 holder = (u1_2) subject;

                // With the flag set, the listener's t field is set and, only if its q value is
                // positive, the refresher's a flag is cleared before b runs; y is cleared whether
                // or not the flag is set.
                if (flag) {
                    e1_2 listener = (e1_2) holder.c;
                    listener.t = true;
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
