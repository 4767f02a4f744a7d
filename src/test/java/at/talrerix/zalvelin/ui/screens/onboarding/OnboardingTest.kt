/*
 * Checks what the onboarding stores, in two ways. End to end, a new anonymous user who onboards
 * with a padded name gets a Firestore user document with the trimmed name and the platform.
 * Directly on OnboardingViewModel, finishing with an empty name keeps the name stored earlier, and
 * a new LoginViewModel then stops asking for onboarding. The second test builds its view models by
 * hand over a preferences file of its own, so it launches no activity.
 */
package at.talrerix.zalvelin.ui.screens.onboarding

import analytics.EventLogger
import analytics.UserProperties
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import app.billing.AppPreferences
import app.billing.DeepLinkManager
import app.settings.UiTestEnv
import at.talrerix.zalvelin.StartEnv
import at.talrerix.zalvelin.StartEnv.continueWithoutAccount
import at.talrerix.zalvelin.StartEnv.onboard
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Onboarding: the name the partner sees is saved, and the onboarding is shown once. */
@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the preferences file is opened only when a test first uses it.
     */
    private val prefs by lazy { AppPreferences(app.getSharedPreferences("onboarding-test", Context.MODE_PRIVATE)) }

    private fun model(): OnboardingViewModel {
        val analytics = FirebaseAnalytics.getInstance(app)
        return OnboardingViewModel(prefs, UserProperties(analytics), EventLogger(analytics))
    }

    @Test
    fun theNameTypedAtOnboardingIsInTheNewUsersDocument() {
        StartEnv.launchAsNewUser().use {
            compose.continueWithoutAccount()
            // The spaces around the name are typed on purpose: the assertion below expects them
            // trimmed off.
            compose.onboard("  Alice ")

            val document = FirebaseFirestore.getInstance().collection("User").document(FirebaseAuth.getInstance().currentUser!!.uid)
            assertEquals("Alice", document.get().result.getString("name"))
            assertEquals("Android", document.get().result.getString("os"))
        }
    }

    @Test
    fun withoutANameTheStoredNameStaysAndTheNextLoginSkipsOnboarding() {
        val env = UiTestEnv(app)
        prefs.preferences.edit().putString(prefs.onboardingUsernameKey, "Mia").apply()
        // A stored name alone does not stop the login model from asking for onboarding; only
        // finishing it does.
        assertTrue(LoginViewModel(env.pairing, DeepLinkManager(env.pairing), prefs).showOnboarding)

        // An empty name must leave the stored one as it is, yet still mark the onboarding as done.
        model().finishOnboarding("")

        assertEquals("Mia", prefs.preferences.getString(prefs.onboardingUsernameKey, null))
        assertFalse(LoginViewModel(env.pairing, DeepLinkManager(env.pairing), prefs).showOnboarding)
    }
}
