package app.today;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import f9.ReviewManager;

import ke.IntentLauncher;

import sb.ResultReceiver;
import sb.ReviewInfo;
import sb.ReviewResult;
import kotlin.jvm.internal.Intrinsics;


/**
 * kind 0 launches the in-app review flow, with first as the ReviewManager and second as the
 * Activity. Any other kind hands second, as an Intent, to first, as an IntentLauncher.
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
                    ReviewInfo reviewInfo = (ReviewInfo) ((ReviewResult) task.getResult());
                    Task reviewFlowTask = null;
                    // A no-op review gets an already completed task, so the listener below still
                    // attaches.
                    if (reviewInfo.isNoOp) {
                        reviewFlowTask = Tasks.forResult(null);
                    } else {
                        // The wrapper activity receives the confirmation intent, the decor view's
                        // system UI visibility and a receiver tied to taskCompletionSource on the
                        // manager's handler.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        intent.putExtra("result_receiver", new ResultReceiver((Handler) reviewManager.handler, taskCompletionSource));
                        activity.startActivity(intent);
                        // This task completes only through that receiver, and NoOpCompleteListener
                        // ignores its outcome.
                        reviewFlowTask = taskCompletionSource.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    reviewFlowTask.addOnCompleteListener(new NoOpCompleteListener());
                    return;
                }
                Throwable exception = task.getException();
                Log.d("Debug", "In app review error: " + (exception != null ? exception.getMessage() : null));
                return;
            default:
                int flags = IntentLauncher.flags;
                ((IntentLauncher) first).launch((Intent) second);
                return;
        }
    }
}
