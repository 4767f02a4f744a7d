package at.talrerix.zalvelin.ui.screens.settings

import analytics.EventLogger
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.ReminderScheduler
import app.model.QuestionCategory
import app.settings.UiTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Settings: the screen's flags follow the users only while premium is active. */
@RunWith(AndroidJUnit4::class)
class SettingsViewModelTest {

    @Test
    fun flagsFollowTheUsersOnlyWithPremium() {
        val env = UiTestEnv(ApplicationProvider.getApplicationContext<Application>())
        env.signInPaired(partnerCategories = mapOf("adult" to true))
        // Test setup: premium as the user manager holds it after a purchase, long enough to choose adult.
        env.pairing.reminderNeeded.value = true
        env.pairing.toggleCategory(QuestionCategory.Adult, true)
        env.waitUntil { env.user.categoryConfig["adult"] == true }
        env.pairing.reminderNeeded.value = false

        val model = SettingsViewModel(
            env.pairing, env.questions, EventLogger(env.analytics), env.prefs, ReminderScheduler(env.prefs, env.app), env.billing,
        )
        env.waitUntil { true }
        assertEquals(false, model.userAdultSetting.value)
        assertEquals(false, model.partnerAdultSetting.value)
        assertEquals(false, model.reminderEnabled.value)

        env.pairing.reminderNeeded.value = true
        env.waitUntil { model.userAdultSetting.value == true && model.partnerAdultSetting.value == true }
        // The extra question preference is missing, which counts as on.
        assertEquals(true, model.reminderEnabled.value)
    }
}
