/*
 * Lets the base receiver handle the intent first. Then, on the boot-completed broadcast, it asks
 * the reminder scheduler to schedule reminders again.
 */
package at.talrerix.zalvelin.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.billing.ReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

import receivers.BootReceiverBase;

public final class BootReceiver extends BootReceiverBase {
    /**
     * This field is set from outside. While it is null, the boot broadcast logs the event and
     * schedules nothing.
     */
    public ReminderScheduler reminderManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action is ignored after the base class has handled it.
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            Log.d("DEBUG", "on boot completed");
            if (reminderManager != null) {
                Log.d("DEBUG", "remindermanager initialized");
                ReminderScheduler reminderManager = this.reminderManager;
                // This cannot throw here, because the field was checked non-null just above before
                // being copied into the local.
                if (reminderManager == null) Intrinsics.throwUninitializedPropertyAccessException("reminderManager");
                reminderManager.scheduleReminders();
            }
        }
    }
}
