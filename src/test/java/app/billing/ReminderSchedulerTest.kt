/*
 * Checks which alarms ReminderScheduler leaves in Robolectric's AlarmManager shadow after
 * scheduleReminders runs. It covers three cases: notifications marked as shown, that mark cleared
 * after alarms were already set, and exact alarms not allowed. setUp builds a new scheduler on the
 * reminders preferences file and allows exact alarms. Each test then changes one input before
 * scheduling. The two-argument call stands for an answer given now, and the call with no arguments
 * must leave no alarm once the shown flag is cleared.
 */
package app.billing

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.LocalDate
import java.time.ZoneOffset

/** Reminders: which alarms ReminderScheduler sets after an answer. */
@RunWith(AndroidJUnit4::class)
class ReminderSchedulerTest {

    private lateinit var app: Application
    private lateinit var prefs: AppPreferences
    private lateinit var scheduler: ReminderScheduler
    private lateinit var alarms: ShadowAlarmManager

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        prefs = AppPreferences(app.getSharedPreferences("reminders", Context.MODE_PRIVATE))
        scheduler = ReminderScheduler(prefs, app)
        // The exact-alarm permission is set on the shadow class rather than on an instance. It is
        // reset to true here for every test, and the third test turns it off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    }

    @Test
    fun answerTodaySchedulesTheActiveRemindersOfTheNextThreeDays() {
        // Every test that expects alarms first marks notifications as shown, and the second test
        // clears this mark to get none.
        prefs.markNotificationsShown()

        scheduler.scheduleReminders(251, System.currentTimeMillis())

        // Active by default: new question (only the day after the answer), evening and late: 1 + 3 * 2.
        val scheduled = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
        assertEquals(7, scheduled.size)
        val first = scheduled.first()
        // The first alarm must fire at the start of the next day in UTC. For example, an answer at
        // 15:00 UTC on one day gives an alarm at 00:00 UTC the next day.
        val nextQuestionDay = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        assertEquals(nextQuestionDay, first.triggerAtMs)
        assertEquals(
            app.getString(at.talrerix.zalvelin.R.string.notification_reminder_new_title),
            shadowOf(first.operation).savedIntent.getStringExtra("INTENT_EXTRA_REMINDER_TITLE")
        )
    }

    @Test
    fun withoutNotificationsEarlierAlarmsAreCancelledAndNoneSet() {
        prefs.markNotificationsShown()
        scheduler.scheduleReminders(251, System.currentTimeMillis())
        // Clears the flag by writing false under the scheduler's own preferences key.
        prefs.preferences.edit().putBoolean(prefs.notificationsShownKey, false).apply()

        scheduler.scheduleReminders()

        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun withoutExactAlarmPermissionNothingChanges() {
        prefs.markNotificationsShown()
        ShadowAlarmManager.setCanScheduleExactAlarms(false)

        // With exact alarms not allowed, nothing is set even though notifications are marked as
        // shown.
        scheduler.scheduleReminders(251, System.currentTimeMillis())

        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
