/*
 * Covers pairing end to end on the StartEnv helpers. After pairCouple, each account's today screen
 * shows the partner-has-not-answered text with the other's onboarding name, and switchTo moves
 * between the two accounts. The second test signs up a single account, types that account's own
 * pairing link into the code field and taps connect. It expects the own-code notice and no
 * pairedUserId in that account's Firestore document.
 */
package at.talrerix.zalvelin.ui.screens.pair

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.signUp
import at.talrerix.zalvelin.StartEnv.switchTo
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pairing.PairingStateCollector

/**
 * Pairing, from the start: Bob shows his pairing code, Alice enters it, Bob accepts her request;
 * then each one's today screen names the partner by the name typed at the onboarding.
 */
@RunWith(AndroidJUnit4::class)
class PairingTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun enteringTheCodeAndAcceptingTheRequestPairsBothUsers() {
        // A question is seeded before the couple is paired, since the checks below are made on the
        // today screen.
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        compose.pairCouple().use { scenario ->
            compose.onNodeWithText(app.getString(R.string.today_partner_no_answer, "Alice")).assertExists()
            compose.switchTo(scenario, ALICE)
            compose.onNodeWithText(app.getString(R.string.today_partner_no_answer, "Bob")).assertExists()
        }
    }

    @Test
    fun enteringOnesOwnCodeShowsTheNoticeAndPairsNobody() {
        StartEnv.launchAsNewUser().use { scenario ->
            compose.waitForScreen("login_screen")
            compose.signUp(scenario, "carol-account", "Carol")
            // The link text the pairing screen shows is read back exactly and used as the code to
            // enter.
            compose.waitUntil(15_000) { compose.screenTexts().any { it.startsWith(PairingStateCollector.LINK_PREFIX) } }
            val own = compose.screenTexts().first { it.startsWith(PairingStateCollector.LINK_PREFIX) }
            // The single node with a set-text action is taken as the code field; onNode fails if
            // there are none or several.
            compose.onNode(hasSetTextAction()).performTextInput(own)
            compose.onNodeWithText(app.getString(R.string.pair_connect)).performClick()

            compose.onNodeWithText(app.getString(R.string.pair_own_code)).assertExists()
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            // Not just a different partner: the own code must leave pairedUserId unset.
            assertNull(FirebaseFirestore.getInstance().collection("User").document(uid).get().result.getString("pairedUserId"))
        }
    }
}
