package at.talrerix.zalvelin.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.AppPreferences
import app.billing.ReminderScheduler
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The test's own application: its component injects a ReminderScheduler into the boot receiver. */
class BootTestApp : Application(), GeneratedComponentManager<Any> {
    val scheduler by lazy {
        ReminderScheduler(AppPreferences(getSharedPreferences("boot", Context.MODE_PRIVATE)), this)
    }

    override fun generatedComponent(): Any = object : BootReceiver_GeneratedInjector {
        override fun injectBootReceiver(bootReceiver: BootReceiver) {
            bootReceiver.reminderManager = scheduler
        }
    }
}

/** Reminders (job 10): after a reboot the boot receiver sets the reminder alarms again. */
@RunWith(AndroidJUnit4::class)
@Config(application = BootTestApp::class)
class BootReceiverTest {

    @Test
    fun bootCompletedReschedulesReminders() {
        val app = ApplicationProvider.getApplicationContext<BootTestApp>()
        AppPreferences(app.getSharedPreferences("boot", Context.MODE_PRIVATE)).markNotificationsShown()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // No answer stored: days from today on, the evening and late reminders (some of today's may be past).
        assertTrue("alarms: ${alarms.scheduledAlarms.size}", alarms.scheduledAlarms.size in 4..6)
    }

    @Test
    fun otherBroadcastsScheduleNothing() {
        val app = ApplicationProvider.getApplicationContext<BootTestApp>()
        AppPreferences(app.getSharedPreferences("boot", Context.MODE_PRIVATE)).markNotificationsShown()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        BootReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))

        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
