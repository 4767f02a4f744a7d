package at.talrerix.zalvelin.ui.screens.reminder;

import androidx.lifecycle.ViewModel;

import gg.s_2;

import java.util.ArrayList;

import k0.j1_2;

import kotlin.jvm.internal.Intrinsics;

import app.billing.PairingViewModel;
import app.billing.ReminderScheduler;
import managers.SharedPrefManager;

import app.reminder.ReminderOption;

import ye.u_2;

public final class ReminderViewModel extends ViewModel {
    public final ReminderScheduler reminderManager;
    public final SharedPrefManager sharedPrefManager;
    public final PairingViewModel userManager;

    public final j1_2 reminders;
    public final j1_2 remindersEnabled;

    public ReminderViewModel(ReminderScheduler reminderManager, SharedPrefManager sharedPrefManager, PairingViewModel userManager) {

        Intrinsics.checkNotNullParameter(reminderManager, "reminderManager");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");

        this.reminderManager = reminderManager;
        this.sharedPrefManager = sharedPrefManager;
        this.userManager = userManager;

        reminders = u_2.U(s_2.a);
        // The toggle shares notificationsShownKey, which setRemindersEnabled writes in both
        // directions.
        remindersEnabled = u_2.U(sharedPrefManager.prefs.getBoolean(sharedPrefManager.notificationsShownKey, false));

        // Loading in the constructor replaces the initial value before any screen reads it.
        loadReminders();
    }

    public final void loadReminders() {

        var reminderOptions = new ArrayList<ReminderOption>(
                reminderManager.reminders.size()
        );
        for (var reminderInfo : reminderManager.reminders.entrySet()) {

            // activeByDefault is passed as the fallback for this reminder key.
            var enabled = sharedPrefManager.getActiveReminder(
                    reminderInfo.getKey(),
                    reminderInfo.getValue().activeByDefault
            );

            // Options follow the iteration order of reminderManager.reminders.
            reminderOptions.add(
                    new ReminderOption(
                            reminderInfo.getKey(),
                            reminderInfo.getValue().title,
                            reminderInfo.getValue().description,
                            enabled
                    )
            );
        }

        // The whole list is replaced in one step, so observers get a single update.
        reminders.setValue(reminderOptions);
    }

    public final void setRemindersEnabled(boolean enabled) {
        remindersEnabled.setValue(enabled);

        if (enabled) {
            // Enabling marks notifications shown and schedules reminders. Disabling only clears
            // the flag; this method cancels nothing already scheduled.
            sharedPrefManager.markNotificationsShown();
            ReminderScheduler.scheduleReminders$default(reminderManager, null, 3);
        } else {
            sharedPrefManager.prefs.edit().putBoolean(sharedPrefManager.notificationsShownKey, false).apply();
        }
    }
}
