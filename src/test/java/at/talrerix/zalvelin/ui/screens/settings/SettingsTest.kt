package at.talrerix.zalvelin.ui.screens.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.countdownsTicking
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.signInWithGoogle
import at.talrerix.zalvelin.StartEnv.signOut
import at.talrerix.zalvelin.StartEnv.waitForScreen
import at.talrerix.zalvelin.receiver.ZalveLinFirebaseMessagingService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings, from the start: Bob and Alice are paired through the app; Bob opens the
 * settings tab on his home screen, scrolls to a row as a user would and taps it.
 */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun seed() = QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))

    private fun document(uid: String) = FirebaseFirestore.getInstance().collection("User").document(uid).get().result

    /** On the home screen: opens the settings tab and taps the row [row], scrolled into view. */
    private fun tapSettingsRow(row: Int) {
        compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
        val tag = "settings_row:" + app.getString(row)
        compose.waitForScreen(tag)
        compose.onNodeWithTag(tag).performScrollTo().performClick()
    }

    /** Back on the screen the app routed to closes the app: the old screens are gone. */
    private fun assertNothingToGoBackTo(scenario: ActivityScenario<RootActivity>) = scenario.onActivity { activity ->
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signingOutLeadsToTheLoginScreen() {
        compose.pairCouple().use { scenario ->
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            // Firebase Messaging, as the host, hands the device's token to the app.
            Robolectric.buildService(ZalveLinFirebaseMessagingService::class.java).create().get().onNewToken("bobs-device")
            compose.waitUntil(15_000) { document(bob).getString("FCMToken") == "bobs-device" }
            assertTrue(countdownsTicking(kind = 1) > 0)
            compose.signOut()

            assertEquals("", document(bob).getString("FCMToken"))
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertTrue(document(bob).exists())
            // The today screen's countdowns stop with it.
            compose.waitUntil(15_000) { countdownsTicking(kind = 1) == 0 }
            assertNothingToGoBackTo(scenario)
        }
    }

    @Test
    fun deletingTheProfileLeadsToTheLoginScreenAndThePartnerToPairing() = deleteTheProfile()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneDeletingTheProfileLeadsToTheLoginScreenAndThePartnerToPairing() = deleteTheProfile()

    /** Bob deletes his profile, once cancelled and once confirmed; then Alice signs in. */
    private fun deleteTheProfile() {
        compose.pairCouple().use { scenario ->
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            tapSettingsRow(R.string.settings_delete_profile)
            compose.onNodeWithTag("confirmation_cancel").performClick()
            assertTrue(document(bob).exists())
            compose.onNodeWithTag("settings_row:" + app.getString(R.string.settings_delete_profile)).performScrollTo().performClick()
            compose.onNodeWithTag("confirmation_confirm").performClick()
            compose.waitForScreen("login_screen")

            assertNull(FirebaseAuth.getInstance().currentUser)
            assertFalse(document(bob).exists())
            assertNothingToGoBackTo(scenario)
        }
        // The app starts again on the login screen; Alice's partner is gone, so she signs in to the pairing screen.
        ActivityScenario.launch(RootActivity::class.java).use { scenario ->
            compose.waitForScreen("login_screen")
            compose.signInWithGoogle(scenario, ALICE)
            compose.waitForScreen("pair_screen")
        }
    }

    @Test
    fun removingThePartnerLeadsBothToThePairingScreen() {
        compose.pairCouple().use { scenario ->
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            tapSettingsRow(R.string.settings_remove_partner)
            compose.onNodeWithTag("confirmation_confirm").performClick()
            compose.waitForScreen("pair_screen")

            assertNull(document(bob).getString("pairedUserId"))
            assertNothingToGoBackTo(scenario)
        }
        // Alice signs in: Bob no longer names her, so she is on the pairing screen too.
        ActivityScenario.launch(RootActivity::class.java).use { scenario ->
            compose.waitForScreen("pair_screen")
            compose.signOut()
            compose.signInWithGoogle(scenario, ALICE)
            compose.waitForScreen("pair_screen")
        }
    }

    @Test
    fun aUserWithoutPremiumIsInvitedToPremium() {
        compose.pairCouple().use {
            compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
            compose.waitForScreen("settings_top_bar")
            compose.onNodeWithText(app.getString(R.string.giftbox_emoji) + " " + app.getString(R.string.premium_header_bought)).assertExists()

            val adult = app.getString(R.string.settings_category_adult)
            compose.onNodeWithTag("settings_switch:$adult").assertDoesNotExist()
            compose.onNodeWithTag("settings_toggle:$adult").performScrollTo().performClick()
            // The buy-premium screen; the store has no offers here, so it soon offers to retry.
            compose.waitUntil(15_000) { compose.onAllNodesWithText(app.getString(R.string.retry)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun feedbackOpensTheMailAppWithTheUserId() {
        compose.pairCouple().use { scenario ->
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            tapSettingsRow(R.string.settings_feedback)
            // The pairing help is offered from the pairing screen only (PairingSettingsTest).
            compose.onNodeWithTag("settings_row:" + app.getString(R.string.settings_pairing_help)).assertDoesNotExist()

            scenario.onActivity { activity ->
                val mail = shadowOf(activity.application).nextStartedActivity
                assertEquals(Intent.ACTION_SENDTO, mail.action)
                assertEquals("mailto:", mail.dataString)
                assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
                assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ID: $bob"))
            }
        }
    }
}
