package app.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv
import at.talrerix.zalvelin.StartEnv.continueWithoutAccount
import at.talrerix.zalvelin.StartEnv.onboard
import at.talrerix.zalvelin.StartEnv.waitForScreen
import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Settings from the pairing screen, from the start: the pairing help opens the settings
 * with the pairing-help row; signing out or deleting the profile there leads to the login screen,
 * with no user and nothing to go back to.
 */
@RunWith(AndroidJUnit4::class)
class PairingSettingsTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A new user at the pairing screen opens the pairing help (the settings with its pairing-help row, which
     * explains pairing in a dialog) and confirms the settings row [row].
     */
    private fun confirmFromPairingHelp(scenario: ActivityScenario<RootActivity>, row: Int): String {
        compose.continueWithoutAccount()
        compose.onboard("Alice")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        compose.onNodeWithText(app.getString(R.string.settings_pairing_help)).performClick()
        val help = "settings_row:" + app.getString(R.string.settings_pairing_help)
        compose.waitForScreen(help)
        compose.onNodeWithTag(help).performScrollTo().performClick()
        compose.onNodeWithTag("pairing_help").assertExists()
        compose.onNodeWithText(app.getString(R.string.close)).performClick()
        compose.onNodeWithTag("pairing_help").assertDoesNotExist()

        compose.onNodeWithTag("settings_row:" + app.getString(row)).performScrollTo().performClick()
        compose.onNodeWithTag("confirmation_confirm").performClick()
        compose.waitForScreen("login_screen")
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Nothing to go back to: back closes the app.
        scenario.onActivity { activity ->
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
        return uid
    }

    @Test
    fun signingOutInThePairingHelpLeadsToTheLoginScreen() {
        StartEnv.launchAsNewUser().use { scenario ->
            val uid = confirmFromPairingHelp(scenario, R.string.settings_sign_out)
            assertTrue(FirebaseFirestore.getInstance().collection("User").document(uid).get().result.exists())
        }
    }

    @Test
    fun deletingTheProfileInThePairingHelpLeadsToTheLoginScreen() {
        StartEnv.launchAsNewUser().use { scenario ->
            val uid = confirmFromPairingHelp(scenario, R.string.settings_delete_profile)
            assertFalse(FirebaseFirestore.getInstance().collection("User").document(uid).get().result.exists())
        }
    }
}
