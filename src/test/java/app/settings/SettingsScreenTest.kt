package app.settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.ReminderScheduler
import app.navigation.NavRouteState
import app.screens.NavigatorScreen
import app.zalvelin.ui.HomeRoute
import at.talrerix.zalvelin.NavigatorViewModel
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel
import analytics.EventLogger
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Settings (job 13): the premium toggles (adult questions, show old answers, extra question), the
 * feedback mail, the pairing help, and removing the partner / deleting the profile after a
 * confirmation. Opened from the home screen, whose route guard (HomeRoute) stays composed below.
 * Removing the partner needs a paired user, so it is tested here rather than from the start.
 */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
    }

    private fun show(screenType: ScreenType = ScreenType.HOME_SCREEN): SettingsViewModel {
        val model = SettingsViewModel(
            env.pairing, env.questions, EventLogger(env.analytics), env.prefs, ReminderScheduler(env.prefs, env.app), env.billing,
        )
        val start = NavigatorViewModel(env.pairing)
        compose.setContent {
            if (screenType == ScreenType.HOME_SCREEN) HomeRoute(navigator, start)
            SettingsScreen(navigator, screenType, model)
        }
        compose.waitForIdle()
        return model
    }

    @Test
    fun adultQuestionsToggleSavesTheCategoryForAPremiumUser() {
        env.signInPaired()
        // Test setup: premium as the user manager holds it after a purchase.
        env.pairing.reminderNeeded.value = true
        val model = show()

        val toggle = compose.onNodeWithTag("settings_switch:Adult questions")
        toggle.performScrollTo().assertIsOff().performClick()
        compose.waitForIdle()

        env.waitUntil { env.user.categoryConfig["adult"] == true }
        assertEquals(true, model.userAdultSetting.value)
        toggle.assertIsOn()
        assertTrue(navigator.routes.isEmpty())
    }

    @Test
    fun premiumTogglesAreLockedWithoutPremium() {
        env.signInPaired()
        show()
        // The banner above the toggles invites a user without premium to it.
        compose.onNodeWithText("🎁 Get Premium").assertExists()

        compose.onNodeWithTag("settings_toggle:Extra question").performScrollTo().performClick()
        compose.waitForIdle()

        assertEquals(listOf("buy_premium_screen"), navigator.routes)
        compose.onNodeWithTag("settings_switch:Extra question").assertDoesNotExist()
        assertFalse(env.prefs.preferences.getBoolean(env.prefs.showPlusQuestionKey, false))
    }

    @Test
    fun feedbackOpensTheMailAppWithTheUserId() {
        val me = env.signInPaired()
        show()

        compose.onNodeWithTag("settings_row:Send feedback").performScrollTo().performClick()
        compose.waitForIdle()

        val intent = shadowOf(env.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertEquals("Feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ID: ${me.uid}"))
    }

    @Test
    fun pairingHelpIsOfferedOnlyFromThePairingScreen() {
        env.signIn()
        show(ScreenType.PAIRING_SCREEN)

        compose.onNodeWithTag("settings_row:Rate the app").assertDoesNotExist()
        compose.onNodeWithTag("settings_row:Pairing help").performScrollTo().performClick()
        compose.waitForIdle()

        compose.onNodeWithTag("pairing_help").assertExists()
        compose.onNodeWithText("Close").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("pairing_help").assertDoesNotExist()
    }

    @Test
    fun removingThePartnerNeedsAConfirmation() {
        val me = env.signInPaired()
        val model = show()

        compose.onNodeWithTag("settings_row:Remove partner").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(true, model.removePartnerDialogVisible.value)
        assertEquals(UiTestEnv.PARTNER_ID, env.document(me.uid)["pairedUserId"])

        compose.onNodeWithText("Remove your partner?").assertExists()
        compose.onNodeWithTag("confirmation_confirm").performClick()
        compose.waitForIdle()

        env.waitUntil { env.document(me.uid)["pairedUserId"] == null }
        assertEquals(false, model.removePartnerDialogVisible.value)
        // The navigator screen routes afresh: to the pairing screen (PairingStart).
        compose.waitUntil(5_000) { navigator.routes == listOf(NavigatorScreen.INSTANCE.route) }
        assertEquals(NavRouteState.empty, NavigatorViewModel(env.pairing).uiState.value)
    }

    @Test
    fun deletingTheProfileIsCancelledOrConfirmed() {
        val me = env.signInPaired()
        val model = show()

        compose.onNodeWithTag("settings_row:Delete profile").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("confirmation_cancel").performClick()
        compose.waitForIdle()
        assertEquals(false, model.deleteProfileDialogVisible.value)
        assertTrue(env.document(me.uid).isNotEmpty())

        compose.onNodeWithTag("settings_row:Delete profile").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Delete your profile?").assertExists()
        compose.onNodeWithTag("confirmation_confirm").performClick()
        compose.waitForIdle()

        env.waitUntil { env.document(me.uid).isEmpty() }
        env.waitUntil { env.pairing.user.value == null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The navigator screen routes afresh: to the login screen (WelcomeScreen).
        compose.waitUntil(5_000) { navigator.routes == listOf(NavigatorScreen.INSTANCE.route) }
        assertEquals(NavRouteState.error, NavigatorViewModel(env.pairing).uiState.value)
    }
}
