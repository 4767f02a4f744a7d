/*
 * Turns a failed task into a call on a stored Kotlin callback. onFailure switches on the kind
 * fixed at construction, and the kind decides what the callback receives. Kinds 0 to 2 wrap the
 * exception itself in an Error, kinds 3, 4, 5, 7 and 8 wrap only its message, and kind 6 wraps its
 * localized message. Any other kind passes MessageErrorType.SENDINGFAILURE instead of an Error, so
 * that callback must accept that type.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import ads.knock.MessageErrorType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {
    /**
     * Selects the branch in onFailure; any value outside 0 to 8 takes the default branch.
     */
    public final int kind;
    public final Function1 callback;

    public FailureCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            // Kinds 0 to 7 and the default check both the callback and the exception for null and
            // throw before invoking; the names in those checks only label the error.
            case 0: {
                Function1 onCompletion = this.callback;
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(exception, "it");
                Error err = new Error(exception);
                onCompletion.invoke(err);
                break;
            }
            case 1: {
                Function1 onCompletion = this.callback;
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(exception, "it");
                Error err = new Error(exception);
                onCompletion.invoke(err);
                break;
            }
            case 2: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(exception, "exc");
                Error err = new Error(exception);
                onFinish.invoke(err);
                break;
            }
            case 3: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(exception, "err");
                // getMessage() can return null, and a null message is passed to the Error
                // constructor as it is.
                onFinish.invoke(new Error(exception.getMessage()));
                break;
            }
            case 4: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(exception, "ex");
                onFinish.invoke(new Error(exception.getMessage()));
                break;
            }
            case 5: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(exception, "ex");
                onFinish.invoke(new Error(exception.getMessage()));
                break;
            }
            case 6: {
                Function1 onComplete = this.callback;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(exception, "it");
                // Logs only after the callback returns, so an exception thrown by the callback
                // skips the log line.
                onComplete.invoke(new Error(exception.getLocalizedMessage()));
                Log.d("DEBUG", "updating user failed");
                break;
            }
            case 7: {
                Function1 onFinish = this.callback;
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                Intrinsics.checkNotNullParameter(exception, "ex");
                onFinish.invoke(new Error(exception.getMessage()));
                break;
            }
            case 8: {
                // Skips both null checks: a null callback or exception still throws, but as a
                // plain NullPointerException from the call itself.
                Function1 onFinish = this.callback;
                Error err = new Error(exception.getMessage());
                onFinish.invoke(err);
                break;
            }
            default: {
                Function1 onComplete = this.callback;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(exception, "it");
                // The callback gets this fixed value whatever the exception was; the exception is
                // only null-checked.
                MessageErrorType errorType = MessageErrorType.SENDINGFAILURE;
                onComplete.invoke(errorType);
                break;
            }
        }
    }
}
