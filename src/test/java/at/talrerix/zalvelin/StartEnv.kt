package at.talrerix.zalvelin

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth

/**
 * The app's own start under Robolectric: the manifest's application (ZalveLinApp) is already
 * created by Robolectric; RootActivity is launched as the launcher would, and the first screen is
 * read from the Compose semantics tree.
 */
object StartEnv {
    /** Launches RootActivity for a new user (the Auth stand-in keeps its user for the whole test JVM). */
    fun launchAsNewUser(): ActivityScenario<RootActivity> {
        FirebaseAuth.getInstance().signOut()
        return ActivityScenario.launch(RootActivity::class.java)
    }

    /** Waits until a node tagged [tag] (e.g. "login_screen") is shown. */
    fun ComposeTestRule.waitForScreen(tag: String, timeoutMillis: Long = 15_000) =
        waitUntil(timeoutMillis) { onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /** The texts on screen, top to bottom in tree order. */
    fun ComposeTestRule.screenTexts(): List<String> = texts(onRoot(useUnmergedTree = true).fetchSemanticsNode())

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
