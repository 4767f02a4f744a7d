package app.settings

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.ReminderScheduler
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel
import analytics.EventLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Settings for a premium user, whose toggles are open: the adult questions toggle saves the
 * category. From the start (SettingsTest) the store answers unpaid, so premium is set here as the user
 * manager holds it after a purchase.
 */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun adultQuestionsToggleSavesTheCategoryForAPremiumUser() {
        val env = UiTestEnv(compose.activity.application)
        val navigator = RecordingNavigator()
        env.signInPaired()
        // Test setup: premium as the user manager holds it after a purchase.
        env.pairing.reminderNeeded.value = true
        val model = SettingsViewModel(
            env.pairing, env.questions, EventLogger(env.analytics), env.prefs, ReminderScheduler(env.prefs, env.app), env.billing,
        )
        compose.setContent { SettingsScreen(navigator, ScreenType.HOME_SCREEN, model) }
        compose.waitForIdle()

        val toggle = compose.onNodeWithTag("settings_switch:Adult questions")
        toggle.performScrollTo().assertIsOff().performClick()
        compose.waitForIdle()

        env.waitUntil { env.user.categoryConfig["adult"] == true }
        assertEquals(true, model.userAdultSetting.value)
        toggle.assertIsOn()
        assertTrue(navigator.routes.isEmpty())
    }
}
