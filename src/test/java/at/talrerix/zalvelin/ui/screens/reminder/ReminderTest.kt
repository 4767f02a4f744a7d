package at.talrerix.zalvelin.ui.screens.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Reminders, from the start: the user turns reminders on in the settings (the system asks
 * for the notification permission) and picks a time; the alarms are set, set again by the boot
 * receiver after a reboot, and a fired alarm shows its notification.
 */
@RunWith(AndroidJUnit4::class)
class ReminderTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val alarms = shadowOf(alarmManager)

    /** The reminders set: time and title of each alarm. */
    private fun scheduled() = alarms.scheduledAlarms.map { it.triggerAtMs to shadowOf(it.operation).savedIntent.getStringExtra("INTENT_EXTRA_REMINDER_TITLE") }.toSet()

    /** The system's permission dialog (an activity above the app's, which pauses meanwhile), answered by the user. */
    private fun ActivityScenario<RootActivity>.answerPermission(granted: Boolean) {
        moveToState(Lifecycle.State.STARTED)
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) else shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
    }

    @Test
    fun remindersSetInTheSettingsAreSetAgainAfterABootAndNotify() {
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        // The system lets the app set exact alarms (its manifest asks for SCHEDULE_EXACT_ALARM).
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        compose.pairCouple().use { scenario ->
            compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
            compose.onNodeWithTag("settings_row:" + app.getString(R.string.settings_reminders)).performScrollTo().performClick()
            compose.waitForScreen("reminder_screen")
            compose.onNodeWithTag("reminders_switch").performClick()
            scenario.answerPermission(granted = false)
            compose.onNodeWithText(app.getString(R.string.reminders_permission_needed)).assertExists()
            assertTrue(scheduled().isEmpty())

            compose.onNodeWithText(app.getString(R.string.reminders_permission_allow)).performClick()
            scenario.answerPermission(granted = true)
            val evening = app.getString(R.string.notification_reminder_evening_title)
            val morning = app.getString(R.string.notification_reminder_morning_title)
            assertTrue(scheduled().toString(), scheduled().any { it.second == evening } && scheduled().none { it.second == morning })
            compose.onNodeWithTag("reminder_switch:09:00").performScrollTo().assertIsOff().performClick()
            compose.onNodeWithTag("reminder_switch:09:00").assertIsOn()
            val set = scheduled()
            assertTrue(set.toString(), set.any { it.second == morning })

            // A reboot: the system drops the alarms and tells the app it has started.
            alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
            assertTrue(scheduled().isEmpty())
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(set, scheduled())

            // The first alarm goes off.
            alarms.scheduledAlarms.minBy { it.triggerAtMs }.operation!!.send()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals(set.minBy { it.first }.second, shadowOf(shown).contentTitle)
        }
    }
}
