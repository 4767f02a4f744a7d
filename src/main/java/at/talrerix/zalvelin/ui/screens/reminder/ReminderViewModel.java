/*
 * Lists the available reminders with their on or off state and switches reminders on or off as a
 * whole. loadReminders builds one ReminderOption per entry of the scheduler's reminder map and
 * publishes the list in reminders. Each option's enabled flag comes from preferences, with the
 * entry's activeByDefault as fallback. setRemindersEnabled and updateReminders write the state and
 * ask the scheduler to schedule again.
 */
package at.talrerix.zalvelin.ui.screens.reminder;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.PairingViewModel;
import app.billing.ReminderScheduler;
import app.billing.AppPreferences;

import app.reminder.ReminderOption;
import androidx.compose.runtime.SnapshotStateKt;


public final class ReminderViewModel extends ViewModel {
    public final ReminderScheduler reminderManager;
    public final AppPreferences sharedPrefManager;
    public final PairingViewModel userManager;

    public final MutableState reminders;
    /**
     * Mirrors notificationsShownKey and is false when the key is missing.
     */
    public final MutableState remindersEnabled;

    public ReminderViewModel(ReminderScheduler reminderManager, AppPreferences sharedPrefManager, PairingViewModel userManager) {

        Intrinsics.checkNotNullParameter(reminderManager, "reminderManager");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");

        this.reminderManager = reminderManager;
        this.sharedPrefManager = sharedPrefManager;
        this.userManager = userManager;

        reminders = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        remindersEnabled = SnapshotStateKt.mutableStateOf(sharedPrefManager.preferences.getBoolean(sharedPrefManager.notificationsShownKey, false), SnapshotStateKt.structuralEqualityPolicy());

        // Runs once at construction so the list is filled before the screen reads it; later
        // changes need loadReminders or updateReminders.
        loadReminders();
    }

    public final void loadReminders() {

        // Presized to the map's size, and the list follows the map's iteration order.
        var reminderOptions = new ArrayList<ReminderOption>(
                reminderManager.reminders.size()
        );
        for (var reminderInfo : reminderManager.reminders.entrySet()) {

            var enabled = sharedPrefManager.getActiveReminder(
                    reminderInfo.getKey(),
                    reminderInfo.getValue().activeByDefault
            );

            reminderOptions.add(
                    new ReminderOption(
                            reminderInfo.getKey(),
                            reminderInfo.getValue().drawableResId,
                            reminderInfo.getValue().description,
                            enabled
                    )
            );
        }

        reminders.setValue(reminderOptions);
    }

    /**
     * Switching on stores the flag through markNotificationsShown and schedules reminders.
     * Switching off only stores false and calls nothing on the scheduler.
     */
    public final void setRemindersEnabled(boolean enabled) {
        remindersEnabled.setValue(enabled);

        if (enabled) {
            sharedPrefManager.markNotificationsShown();
            reminderManager.scheduleReminders();
        } else {
            sharedPrefManager.preferences.edit().putBoolean(sharedPrefManager.notificationsShownKey, false).apply();
        }
    }

    /**
     * Called after one reminder was switched on or off: reloads the options and sets the alarms
     * again with the new selection.
     */
    public final void updateReminders() {
        loadReminders();
        reminderManager.scheduleReminders();
    }
}
