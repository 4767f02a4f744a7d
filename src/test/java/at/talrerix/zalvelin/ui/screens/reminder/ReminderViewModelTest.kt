package at.talrerix.zalvelin.ui.screens.reminder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.ReminderScheduler
import app.reminder.ReminderOption
import app.settings.UiTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Reminders (job 10): the reminder list shows every time with its stored or default choice. */
@RunWith(AndroidJUnit4::class)
class ReminderViewModelTest {

    @Test
    fun listShowsStoredChoicesAndDefaults() {
        val env = UiTestEnv(ApplicationProvider.getApplicationContext<Application>())
        env.prefs.preferences.edit().putBoolean(env.prefs.activeRemindersKey + "19:30", false).apply()
        env.prefs.preferences.edit().putBoolean(env.prefs.activeRemindersKey + "09:00", true).apply()

        val model = ReminderViewModel(ReminderScheduler(env.prefs, env.app), env.prefs, env.pairing)

        @Suppress("UNCHECKED_CAST")
        val options = (model.reminders.value as List<ReminderOption>).associate { it.time to it.enabled }
        assertEquals(listOf("00:00", "09:00", "13:30", "19:30", "22:30", "22:00", "23:30"), options.keys.toList())
        assertEquals(mapOf("00:00" to true, "09:00" to true, "13:30" to false, "19:30" to false, "22:30" to false, "22:00" to true, "23:30" to false), options)
    }
}
