package app.reminder

import android.Manifest

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.reminderScreen
import app.billing.ReminderScheduler
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Reminders (job 10): the user turns reminders on (with the notification permission) and picks the
 * times; without the permission they stay off.
 */
@RunWith(AndroidJUnit4::class)
class ReminderScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
        env.signInPaired()
    }

    private fun show(): ReminderViewModel {
        val model = ReminderViewModel(ReminderScheduler(env.prefs, env.app), env.prefs, env.pairing)
        compose.setContent { reminderScreen(model, navigator) }
        compose.waitForIdle()
        return model
    }


    @Test
    fun remindersTurnOnAndATimeCanBePicked() {
        shadowOf(env.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val model = show()
        compose.onNodeWithTag("reminder_option:09:00").assertDoesNotExist()

        compose.onNodeWithTag("reminders_switch").assertIsOff().performClick()
        compose.waitForIdle()
        env.waitUntil { model.remindersEnabled.value == true }
        assertTrue(env.prefs.preferences.getBoolean(env.prefs.notificationsShownKey, false))

        // 09:00 is off by default; switching it on stores the choice and sets the alarms again.
        val morning = compose.onNodeWithTag("reminder_switch:09:00")
        morning.performScrollTo().assertIsOff().performClick()
        compose.waitForIdle()
        assertTrue(env.prefs.preferences.getBoolean(env.prefs.activeRemindersKey + "09:00", false))
        morning.assertIsOn()
    }

    @Test
    fun withoutPermissionRemindersStayOff() {
        shadowOf(env.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val model = show()

        compose.onNodeWithTag("reminders_switch").performClick()
        compose.waitForIdle()

        compose.onNodeWithTag("reminders_permission").assertExists()
        assertEquals(false, model.remindersEnabled.value)
        assertFalse(env.prefs.preferences.getBoolean(env.prefs.notificationsShownKey, false))
        // The times are shown (the wish is on) but cannot be switched while reminders are off.
        compose.onNodeWithTag("reminder_switch:09:00").performScrollTo().performClick()
        assertFalse(env.prefs.preferences.getBoolean(env.prefs.activeRemindersKey + "09:00", false))
    }
}
