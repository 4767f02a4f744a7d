package app.today;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.tasks.Task;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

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
                // The Play review manager requests the review flow; the task fails at once when
                // the Play Store app is missing.
                ReviewManager manager = ReviewManagerFactory.create(reviewContext);
                Task task = manager.requestReviewFlow();
                // The listener also receives a task that failed at once.
                task.addOnCompleteListener(new TaskResultListener(0, manager, activity));
            }
        }
        return Unit.INSTANCE;
    }
}
