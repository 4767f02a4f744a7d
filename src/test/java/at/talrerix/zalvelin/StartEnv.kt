package at.talrerix.zalvelin

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

/**
 * The app's own start under Robolectric: the manifest's application (ZalveLinApp) is already
 * created by Robolectric; RootActivity is launched as the launcher would, and the first screen is
 * read from the Compose semantics tree.
 */
object StartEnv {
    /** Launches RootActivity for a new user (the Auth stand-in keeps its user for the whole test JVM). */
    fun launchAsNewUser(): ActivityScenario<RootActivity> {
        // A test's own Firebase app (e.g. QuestionTestEnv's, without Dynamic Links) outlives its
        // test; the app's start then gets it instead of making its own, as a fresh process would.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        FirebaseAuth.getInstance().signOut()
        return ActivityScenario.launch(RootActivity::class.java)
    }

    /** Waits until a node tagged [tag] (e.g. "login_screen") is shown. */
    fun ComposeTestRule.waitForScreen(tag: String, timeoutMillis: Long = 15_000) =
        waitUntil(timeoutMillis) { onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /** The texts on screen, top to bottom in tree order. */
    fun ComposeTestRule.screenTexts(): List<String> = texts(onRoot(useUnmergedTree = true).fetchSemanticsNode())

    /** From the login screen: accepts the terms and continues without an account, to the onboarding. */
    fun ComposeTestRule.continueWithoutAccount() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        waitForScreen("login_screen")
        onNodeWithText(app.getString(R.string.auth_anon_login)).performClick()
        onNodeWithText(app.getString(R.string.login_terms_accept)).performClick()
        onNodeWithText(app.getString(R.string.auth_anon_login)).performClick()
        waitForScreen("onboarding_screen")
    }

    /** On the onboarding: types [name] and goes on, to the pairing screen of a user without a partner. */
    fun ComposeTestRule.onboard(name: String) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        onNodeWithTag("onboarding_name").performTextInput(name)
        onNodeWithText(app.getString(R.string.onboarding_finish)).performClick()
        waitForScreen("pair_screen")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
