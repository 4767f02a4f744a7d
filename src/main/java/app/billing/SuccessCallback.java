/*
 * Forwards a task's success value unchanged to a stored Kotlin callback. The int kind fixed at
 * construction selects a branch in onSuccess, but every branch calls the same callback with the
 * same value. Kinds differ only in whether the callback is null-checked first. Kinds 12, 13, 14
 * and 16 skip that check, and all other kinds run it, including any value above 18 or below 0.
 */
package app.billing;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallback implements OnSuccessListener {
    /**
     * Branch selector for onSuccess; it has no effect on what the callback receives.
     */
    public final int kind;
    /**
     * Receives the raw success object typed as Object, so any check on its type is left to the
     * callback.
     */
    public final Function1 callback;

    /**
     * Stores both values as given and validates neither, so a null callback only fails once
     * onSuccess runs.
     */
    public SuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public final void onSuccess(Object it) {
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                // A null callback fails here with an error naming the parameter, before the value
                // is delivered.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 1: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 3: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 4: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 5: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 6: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 7: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 8: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 9: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 10: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 11: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 12:
                // This branch has no null check, so a null callback instead fails at the call with
                // a plain NullPointerException.
                this.callback.invoke(it);
                break;
            case 13:
                this.callback.invoke(it);
                break;
            case 14:
                this.callback.invoke(it);
                break;
            case 15: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 16:
                // Like kinds 12 to 14, this branch skips the null check.
                this.callback.invoke(it);
                break;
            case 17: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            case 18: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
            default: {
                // Reached for any kind without its own case; it behaves like the checked branches.
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            }
        }
    }
}
