/*
 * One shared instance applies permitUnsafeIntentLaunch to a VmPolicy builder and returns that
 * builder for chaining.
 */
package app.startup;

import android.os.StrictMode;

public final class StrictModeConfig {

    public static final StrictModeConfig instance = new StrictModeConfig();

    public final StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(
            final StrictMode.VmPolicy.Builder builder
    ) {
        return builder.permitUnsafeIntentLaunch();
    }
}
