/*
 * Completion listener that only requires a non-null task and then ignores its outcome.
 */
package app.today;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;


public final class NoOpCompleteListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Throws if the task is null; otherwise the result and any exception are not looked at.
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
    }
}
