/*
 * Reports a cancelled task to a Kotlin callback as an Error value instead of throwing. The
 * callback and an int kind are fixed at construction, and onCanceled picks the message by kind:
 * kinds 0, 1 and 2 pass "Request cancelled", and any other kind passes "Cancelled".
 */
package app.billing;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelCallback implements OnCanceledListener {
    public final int kind;
    public final Function1 callback;

    public CancelCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        // Each branch checks the callback for null first, so a null callback throws before
        // anything is invoked; the branches differ only in the name used in that check and in the
        // message.
        switch (kind) {
            case 0: {
                Function1 onCompletion = this.callback;
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                String message = "Request cancelled";
                Error error = new Error(message);
                onCompletion.invoke(error);
                break;
            }
            case 1: {
                Function1 onCompletion = this.callback;
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Error error = new Error("Request cancelled");
                onCompletion.invoke(error);
                break;
            }
            case 2: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Error error = new Error("Request cancelled");
                onFinish.invoke(error);
                break;
            }
            default: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Error error = new Error("Cancelled");
                onFinish.invoke(error);
                break;
            }
        }
    }
}
