package app.today;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;


/**
 * kind 0 launches the in-app review flow, with first as the ReviewManager and second as the
 * Activity. Other kinds were Firebase Messaging's own completion callback (EnhancedIntentService's
 * private finishTask), which R8 merged in here; the library keeps its own, so they do nothing.
 */
public final class TaskResultListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskResultListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ReviewManager reviewManager = (ReviewManager) first;
                Activity activity = (Activity) second;
                Intrinsics.checkNotNullParameter(reviewManager, "$manager");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed review-info request is only logged. Nothing is shown and no exception
                // propagates.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    // A no-op review gets an already completed task, so the listener below still
                    // attaches. Otherwise Play's dialog activity shows the review, and the task
                    // completes when it closes; NoOpCompleteListener ignores its outcome.
                    Task reviewFlowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
                    Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    reviewFlowTask.addOnCompleteListener(new NoOpCompleteListener());
                    return;
                }
                Throwable exception = task.getException();
                Log.d("Debug", "In app review error: " + (exception != null ? exception.getMessage() : null));
                return;
            default:
                return;
        }
    }
}
