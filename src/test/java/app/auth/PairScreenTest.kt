package app.auth

import analytics.EventLogger
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.DeepLinkManager
import app.billing.QuestionTestEnv
import app.model.User
import app.screens.HomeScreen
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pairing.PairCodeState

/**
 * Pairing (job 4): one user enters the partner's pairing code, the partner accepts the pairing
 * request; then each one's pairedUserId names the other and the screen moves on to the home screen.
 */
@RunWith(AndroidJUnit4::class)
class PairScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
    }

    /** Signs in with the Google account [account] on this device; its user is loaded as the navigator screen does. */
    private fun signIn(account: String): User {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null))
        QuestionTestEnv.loadSignedInUser(env.pairing)
        return env.user
    }

    private fun show(): PairViewModel {
        val model = PairViewModel(EventLogger(env.analytics), DeepLinkManager(env.pairing), env.pairing)
        compose.setContent { PairContent(navigator, model) }
        compose.waitForIdle()
        return model
    }

    private fun enterCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText(compose.activity.getString(R.string.pair_connect)).performClick()
        compose.waitForIdle()
    }

    @Test
    fun enteringTheCodeAndAcceptingTheRequestLinksBothUsers() {
        val bob = signIn("bob-account")
        val model = show()
        env.waitUntil(10_000) { model.pairState.value is PairCodeState }
        val bobsCode = (model.pairState.value as PairCodeState).code!!
        compose.onNodeWithText(bobsCode).assertExists()

        val alice = signIn("alice-account")
        enterCode(bobsCode)
        env.waitUntil { env.document(alice.uid)["pairedUserId"] == bob.uid }
        // Bob has not accepted yet: Alice has no partner.
        assertNull(env.partner)

        signIn("bob-account")
        env.waitUntil { (model.pairingStatus.value as List<*>).isNotEmpty() }
        compose.onNodeWithText(compose.activity.getString(R.string.pairing_request_accept)).performClick()

        env.waitUntil { env.partner != null }
        assertEquals(alice.uid, env.partner!!.uid)
        assertEquals(alice.uid, env.document(bob.uid)["pairedUserId"])
        assertEquals(bob.uid, env.document(alice.uid)["pairedUserId"])
        compose.waitForIdle()
        assertEquals(listOf(HomeScreen.INSTANCE.route), navigator.routes)
    }

    @Test
    fun enteringOnesOwnCodeShowsTheNotice() {
        val me = signIn("carol-account")
        show()

        enterCode(me.uid)

        compose.onNodeWithText(compose.activity.getString(R.string.pair_own_code)).assertExists()
        assertNull(env.document(me.uid)["pairedUserId"])
    }
}
