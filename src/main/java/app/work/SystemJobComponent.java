/*
 * Builds a ComponentName that points at WorkManager's SystemJobService in the app's own package,
 * and keeps a prefixed log tag.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public final class SystemJobComponent {

    /**
     * Computed once at class load and shared by all instances.
     */
    public static final String tag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName component;

    public SystemJobComponent(Context context) {
        // The component's package is taken from the application context.
        context = context.getApplicationContext();
        component = new ComponentName(context, SystemJobService.class);
    }

}
