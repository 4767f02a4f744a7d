/*
 * Drives a new user's login screen in the launched app and checks Firebase Auth after each step.
 * Before the terms are accepted, tapping a sign-in option signs nobody in; after accepting, the
 * same tap signs in anonymously and moves to onboarding. A null Google answer keeps the login
 * screen with nobody signed in, while a chosen account reaches onboarding as a non-anonymous user.
 * Each test launches its own activity, so the compose rule starts empty.
 */
package at.talrerix.zalvelin.ui.screens.login

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv
import at.talrerix.zalvelin.StartEnv.signInWithGoogle
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Sign in, from the app's start: a new user continues without an account or with Google. */
@RunWith(AndroidJUnit4::class)
class LoginTest {
    /**
     * Order 0 makes this the outer rule, wrapped around the compose rule for the whole test.
     */
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun continuingWithoutAccountSignsInAndOpensOnboarding() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        StartEnv.launchAsNewUser().use {
            compose.waitForScreen("login_screen")
            val continueText = app.getString(R.string.auth_anon_login)

            // Until the terms are accepted, a sign-in button only shows them.
            compose.onNodeWithText(continueText).performClick()
            compose.onNodeWithText(app.getString(R.string.login_terms_accept)).performClick()
            compose.waitForIdle()
            // Still nobody signed in: the first tap only opened the terms, and accepting them did
            // not sign in by itself.
            assertNull(FirebaseAuth.getInstance().currentUser)

            compose.onNodeWithText(continueText).performClick()
            compose.waitForScreen("onboarding_screen")
            // The `!!` fails the test at once if reaching onboarding left no signed-in user.
            val user = FirebaseAuth.getInstance().currentUser!!
            assertTrue(user.isAnonymous)
            // The user document is created after the onboarding, with its name (OnboardingTest).
            assertFalse(FirebaseFirestore.getInstance().collection("User").document(user.uid).get().result.exists())
        }
    }

    @Test
    fun signingInWithGoogleOpensOnboardingUnlessThePickerIsCancelled() {
        StartEnv.launchAsNewUser().use { scenario ->
            compose.waitForScreen("login_screen")
            // With null instead of an account, the test expects the login screen to stay and no
            // user to be signed in.
            compose.signInWithGoogle(scenario, null)
            compose.waitForScreen("login_screen")
            assertNull(FirebaseAuth.getInstance().currentUser)

            compose.signInWithGoogle(scenario, "dana-account")
            compose.waitForScreen("onboarding_screen")
            val user = FirebaseAuth.getInstance().currentUser!!
            assertFalse(user.isAnonymous)
        }
    }
}
