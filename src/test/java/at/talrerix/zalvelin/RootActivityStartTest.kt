package at.talrerix.zalvelin

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.waitForScreen
import at.talrerix.zalvelin.application.ZalveLinApp
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The start: the app's own application and activity lead a new user to the login screen. */
@RunWith(AndroidJUnit4::class)
class RootActivityStartTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun newUserStartsAtTheLoginScreen() {
        // Robolectric created the manifest's application; its onCreate initialised the default Firebase app.
        val app = ApplicationProvider.getApplicationContext<ZalveLinApp>()
        assertTrue(FirebaseApp.getApps(app).any { it.isDefaultApp })

        StartEnv.launchAsNewUser().use {
            compose.waitForScreen("login_screen")
            val texts = compose.screenTexts()
            listOf(R.string.app_name, R.string.login_subtitle, R.string.login_terms_hint, R.string.login_terms_link)
                .forEach { id -> assertTrue(app.getString(id), app.getString(id) in texts) }
        }
    }
}
