package at.talrerix.zalvelin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.history.ScreenCountdownTimer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import pairing.PairingStateCollector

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

    /**
     * On the login screen: taps "Sign in with Google" (accepting the terms when asked) and answers the sign-in
     * activity it starts as Play services would: with the Google account [account] (its ID token, so
     * the same account is the same user each time), or cancelled when [account] is null.
     */
    fun ComposeTestRule.signInWithGoogle(scenario: ActivityScenario<RootActivity>, account: String?) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val google = app.getString(R.string.auth_sign_google)
        onNodeWithText(google).performClick()
        val accept = app.getString(R.string.login_terms_accept)
        if (onAllNodesWithText(accept).fetchSemanticsNodes().isNotEmpty()) {
            onNodeWithText(accept).performClick()
            onNodeWithText(google).performClick()
        }
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(SignInHubActivity::class.java.name, started.component?.className)
            val data = Intent()
            if (account != null) {
                // id, ID token, e-mail, names, photo, expiry, obfuscated id, scopes: what the picker hands back
                val signedIn = GoogleSignInAccount.zaa(account, account, "$account@example.com", null, null, null, null, 0L, account, emptySet<Scope>())
                data.putExtra("googleSignInAccount", signedIn)
            }
            shadowOf(activity).receiveResult(started, if (account != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        }
        waitForIdle()
    }

    /** The texts on screen, top to bottom in tree order. */
    fun ComposeTestRule.screenTexts(): List<String> = texts(onRoot(useUnmergedTree = true).fetchSemanticsNode())

    /** How many countdowns of [kind] (ScreenCountdownTimer: 1 today, 2 knock) tick: each has its next tick queued on the main looper. */
    fun countdownsTicking(kind: Int): Int {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        val queued = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        return generateSequence(queued.get(Looper.getMainLooper().queue) as Message?) { next.get(it) as Message? }.count { message ->
            val handler = message.target ?: return@count false
            val timer = handler.javaClass.declaredFields.firstOrNull { it.name == "this$0" }?.apply { isAccessible = true }?.get(handler)
            timer is ScreenCountdownTimer && timer.kind == kind
        }
    }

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

    /** The Google accounts of the two partners that tests pair through the app's own screens. */
    const val ALICE = "alice-account"
    const val BOB = "bob-account"

    /** From the login screen: signs the new Google account [account] in and goes through the onboarding as [name]. */
    fun ComposeTestRule.signUp(scenario: ActivityScenario<RootActivity>, account: String, name: String) {
        signInWithGoogle(scenario, account)
        waitForScreen("onboarding_screen")
        onboard(name)
    }

    /** Signs out in the settings (from the pairing screen through its pairing help, from home through the settings tab). */
    fun ComposeTestRule.signOut() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val fromPairing = onAllNodesWithTag("pair_screen").fetchSemanticsNodes().isNotEmpty()
        onNodeWithText(app.getString(if (fromPairing) R.string.settings_pairing_help else R.string.nav_settings)).performClick()
        val row = "settings_row:" + app.getString(R.string.settings_sign_out)
        waitForScreen(row)
        onNodeWithTag(row).performScrollTo().performClick()
        onNodeWithTag("confirmation_confirm").performClick()
        waitForScreen("login_screen")
    }

    /**
     * Pairs Bob and Alice through the app's screens on this device, one after the other, from a new start:
     * Bob signs up, shows his pairing code and signs out; the app starts again as after a fresh install
     * (none of its preferences: the onboarding shows once per install) and Alice signs up and enters the
     * code, then signs out; Bob signs in again and accepts her request. Returns the app on Bob's today screen.
     */
    fun ComposeTestRule.pairCouple(): ActivityScenario<RootActivity> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        clearUsers()
        val code = launchAsNewUser().use { scenario ->
            waitForScreen("login_screen")
            signUp(scenario, BOB, "Bob")
            waitUntil(15_000) { screenTexts().any { it.startsWith(PairingStateCollector.LINK_PREFIX) } }
            screenTexts().first { it.startsWith(PairingStateCollector.LINK_PREFIX) }.also { signOut() }
        }
        app.getSharedPreferences("ZALVELIN_SHARED_PREF", Context.MODE_PRIVATE).edit().clear().commit()
        val scenario = ActivityScenario.launch(RootActivity::class.java)
        waitForScreen("login_screen")
        signUp(scenario, ALICE, "Alice")
        onNode(hasSetTextAction()).performTextInput(code)
        onNodeWithText(app.getString(R.string.pair_connect)).performClick()
        waitForIdle()
        signOut()
        signInWithGoogle(scenario, BOB)
        val accept = app.getString(R.string.pairing_request_accept)
        waitUntil(15_000) { onAllNodesWithText(accept).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(accept).performClick()
        waitForScreen("today_screen")
        return scenario
    }

    /** From home: signs out in the settings and signs the paired Google account [account] in again, to its today screen. */
    fun ComposeTestRule.switchTo(scenario: ActivityScenario<RootActivity>, account: String) {
        signOut()
        signInWithGoogle(scenario, account)
        waitForScreen("today_screen")
    }

    /**
     * Remote Config values as the server hands them (server content, like the question catalogue): no fetch
     * reaches a server here, so they stand as the library's defaults, in place of the ones before (it keeps
     * them for the whole test JVM).
     */
    fun ComposeTestRule.serverConfig(vararg values: Pair<String, Any>) {
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values.toMap())
        waitUntil(15_000) { set.isComplete }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    // ---- A server without the users of earlier tests (pairCouple starts with it) ----

    /**
     * Removes the users earlier tests left on the server stand-ins (which live as long as the test JVM), with
     * their answers, reactions and avatars, so that Bob and Alice sign up afresh as on a new backend.
     */
    fun clearUsers() {
        val users = FirebaseFirestore.getInstance().collection("User").get().result.documents
        for (user in users) {
            listOf("Answer", "Reaction").forEach { sub -> user.reference.collection(sub).get().result.documents.forEach { it.reference.delete() } }
            users.forEach { FirebaseStorage.getInstance().reference.child("User/${user.id}/avatars/${it.id}.jpg").delete() }
            user.reference.delete()
        }
    }
}
