/*
 * Pairs two Google accounts through the link text shown on a pairing screen. The first account's
 * link is read off its screen and its uid noted. A second account is then brought to its own
 * pairing screen, and the link is opened in a fresh activity through a VIEW intent bound to the
 * app's package. The test passes once the second account's Firestore user document holds the first
 * account's uid as pairedUserId.
 */
package at.talrerix.zalvelin.ui.screens.pair

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.signInWithGoogle
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pairing.PairingStateCollector

/**
 * Pairing links, from the app's start: the link one user's pairing screen shows, opened on
 * the other user's device (a VIEW intent, as a browser would send it), sends that user's pairing request.
 */
@RunWith(AndroidJUnit4::class)
class PairingLinkTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** Signs [account] in with Google from the start and waits for its pairing screen. */
    private fun toPairingScreen(account: String): ActivityScenario<RootActivity> {
        // The returned scenario is still open; the caller owns it and must close it.
        val scenario = StartEnv.launchAsNewUser()
        compose.waitForScreen("login_screen")
        compose.signInWithGoogle(scenario, account)
        val finish = app.getString(R.string.onboarding_finish)
        val connect = app.getString(R.string.pair_connect)
        // After sign-in either the onboarding or the pairing screen may appear, so the wait
        // accepts whichever text shows first.
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText(finish).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(connect).fetchSemanticsNodes().isNotEmpty()
        }
        // The finish button is tapped only when the onboarding came up.
        if (compose.onAllNodesWithText(finish).fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText(finish).performClick()
        // The pairing screen counts as ready once a text starting with the link prefix is shown;
        // callers read that text back.
        compose.waitUntil(15_000) { compose.screenTexts().any { it.startsWith(PairingStateCollector.LINK_PREFIX) } }
        return scenario
    }

    @Test
    fun openingThePartnersLinkSendsThePairingRequest() {
        // The link is read inside `use`, so the first scenario is closed as soon as the text is
        // taken.
        val link = toPairingScreen("frank-account").use { compose.screenTexts().first { it.startsWith(PairingStateCollector.LINK_PREFIX) } }
        // The uid is read before the next sign-in replaces the current user.
        val frank = FirebaseAuth.getInstance().currentUser!!.uid
        // Closed at once: only this account's sign-in and its uid are needed here.
        toPairingScreen("erin-account").close()
        val erin = FirebaseAuth.getInstance().currentUser!!.uid

        // setPackage limits the intent to this app instead of any other handler of the link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        ActivityScenario.launch<RootActivity>(view).use {
            val erinsDocument = FirebaseFirestore.getInstance().collection("User").document(erin)
            // The Firestore document is read again on each poll, for up to 15 seconds, until the
            // pairing write has landed.
            compose.waitUntil(15_000) {
                // the main thread runs what Play services posts to it (the lookup's failure)
                shadowOf(Looper.getMainLooper()).idle()
                erinsDocument.get().result.getString("pairedUserId") == frank
            }
        }
    }
}
