package app.today;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * When showReview holds true and the context is an Activity, this requests an in-app review. The
 * outcome goes to ReviewCompleteListener.
 */
public final class ReviewRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State showReview;

    public ReviewRequestEffect(Context context, State isFalse, Continuation completion) {
        super(2, completion);

        this.context = context;
        this.showReview = isFalse;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReviewRequestEffect(this.context, this.showReview, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        Object obj = create((CoroutineScope)p1, (Continuation)p2);
        ((ReviewRequestEffect)obj).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if(((Boolean)this.showReview.getValue()).booleanValue()) {
            Context context = this.context;
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // A non-Activity context makes the whole run a no-op.
            if (activity != null) {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context and falls back to the given context when that is
                // null.
                Context reviewContext = applicationContext != null ? applicationContext : context;
                Object[] logArgs = new Object[1];
                f9.e_2 manager = new f9.e_2(new sb.e_2(reviewContext));
                sb.e_2 service = (sb.e_2) manager.b;
                a8.b_2 logger = sb.e_2.c;
                logArgs[0] = service.b;
                logger.a("requestInAppReview (%s)", logArgs);
                Task task;
                // Without a service connection the task fails at once. The error is logged only if
                // PlayCore logging at level 6 (Log.ERROR) is enabled.
                if (service.a == null) {
                    Object[] emptyArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore",
                                a8.b_2.b(logger.a, "Play Store app is either not installed or not the official version", emptyArgs));
                    }
                    task = Tasks.forException(new com.google.android.gms.common.api.r_2());
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    tb.l_2 connection = service.a;
                    tb.j_2 requestRunnable = new tb.j_2(service, source, source, 2);
                    // The source is registered in connection.e, and its completion listener is
                    // attached under the same lock on connection.f.
                    synchronized (connection.f) {
                        connection.e.add(source);
                        source.getTask().addOnCompleteListener(new tb.h_2(connection, source, 0));
                    }
                    synchronized (connection.f) {
                        // The counter is incremented for every request. A previous value above
                        // zero only logs a debug line.
                        if (connection.k.getAndIncrement() > 0) {
                            a8.b_2 connectionLogger = connection.b;
                            Object[] emptyArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", a8.b_2.b(connectionLogger.a, "Already connected to the service.", emptyArgs));
                            }
                        }
                    }
                    tb.j_2 connectRunnable = new tb.j_2(connection, source, requestRunnable, 0);
                    // The connect work is posted through connection.a(), so the task is returned
                    // before the request runs.
                    connection.a().post(connectRunnable);
                    task = source.getTask();
                }
                // The listener is attached in both branches, so it also receives the immediate
                // failure.
                task.addOnCompleteListener(new ReviewCompleteListener(0, manager, activity));
            }
        }
        return Unit.INSTANCE;
    }
}
