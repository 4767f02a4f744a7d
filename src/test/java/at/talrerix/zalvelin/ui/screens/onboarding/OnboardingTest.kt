package at.talrerix.zalvelin.ui.screens.onboarding

import analytics.EventLogger
import analytics.UserProperties
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import app.billing.AppPreferences
import app.billing.DeepLinkManager
import app.screens.NavigatorScreen
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import app.util2.OnboardingScreen
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Onboarding (job 3): the name the partner sees is saved, and the onboarding is shown once. */
@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val prefs by lazy { AppPreferences(compose.activity.getSharedPreferences("onboarding-test", Context.MODE_PRIVATE)) }

    private fun model(): OnboardingViewModel {
        val analytics = FirebaseAnalytics.getInstance(compose.activity)
        return OnboardingViewModel(prefs, UserProperties(analytics), EventLogger(analytics))
    }

    @Test
    fun finishingSavesTheNameAndGoesOn() {
        val navigator = RecordingNavigator()
        val model = model()
        compose.setContent { OnboardingScreen(model, navigator) }

        compose.onNodeWithTag("onboarding_name").performTextInput("  Mia ")
        compose.onNodeWithText(compose.activity.getString(R.string.onboarding_finish)).performClick()

        assertEquals("Mia", prefs.preferences.getString(prefs.onboardingUsernameKey, null))
        assertTrue(prefs.preferences.getBoolean(prefs.onboardingShownKey, false))
        assertEquals(listOf(NavigatorScreen.INSTANCE.route), navigator.routes)
    }

    @Test
    fun withoutANameTheStoredNameStaysAndTheNextLoginSkipsOnboarding() {
        val env = UiTestEnv(compose.activity.application)
        prefs.preferences.edit().putString(prefs.onboardingUsernameKey, "Mia").apply()
        assertTrue(LoginViewModel(env.pairing, DeepLinkManager(env.pairing), prefs).showOnboarding)

        model().finishOnboarding("")

        assertEquals("Mia", prefs.preferences.getString(prefs.onboardingUsernameKey, null))
        assertFalse(LoginViewModel(env.pairing, DeepLinkManager(env.pairing), prefs).showOnboarding)
    }
}
