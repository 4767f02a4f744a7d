package at.talrerix.zalvelin

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.waitForScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start command (README "Start"): `mvn -B test -Dtest=StartApp | grep "^START"`. Robolectric creates the
 * application of the manifest (ZalveLinApp: Firebase, App Check, analytics, Hilt), RootActivity is
 * launched, and the texts of the first screen a new user sees are printed.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        StartEnv.launchAsNewUser().use {
            compose.waitForScreen("login_screen")
            val texts = compose.screenTexts()
            it.onActivity { activity -> println("START application ${activity.application.javaClass.name}, activity ${activity.javaClass.name}") }
            println("START first screen (login):")
            texts.forEach { text -> println("START   $text") }
        }
    }
}
