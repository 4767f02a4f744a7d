package app.zalvelin.dispatch;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Holds one activity result launcher reference, null until a caller assigns it.
 */
public final class FlowHolder {
    public ActivityResultLauncher flow;
}
