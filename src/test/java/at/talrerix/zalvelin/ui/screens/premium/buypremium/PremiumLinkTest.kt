/*
 * Opens the app a second time for a couple that is already paired. The intent clears the task and
 * carries the premium destination extra, and the premium offer must show first. After going back
 * to today, then leaving for history and returning, the offer must not appear again. This shows
 * the link is handled once, not on every visit to today.
 */
package at.talrerix.zalvelin.ui.screens.premium.buypremium

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.waitForScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The premium deep link, from the start: the app opened with DESTINATION "buypremium" (as the
 * widget's premium element opens it) shows the premium screen over today's once.
 */
@RunWith(AndroidJUnit4::class)
class PremiumLinkTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun thePremiumLinkOpensThePremiumScreenOnce() {
        // Installed before pairCouple starts the app, since the store must exist before the
        // billing client binds. Its one yearly plan gives the offer tag waited for below.
        PlayStore(PlayStore.plan("zalvelin-plus-one-year", "€29.99", 29_990_000, "P1Y")).install()
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        compose.pairCouple().close()
        // NEW_TASK with CLEAR_TASK starts the link in a fresh task with no earlier activity under
        // it.
        val link = Intent(app, RootActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("DESTINATION", "buypremium")
        ActivityScenario.launch<RootActivity>(link).use { scenario ->
            compose.waitForScreen("premium_offer:zalvelin-plus-one-year")
            // Back from the premium screen must land on today, so the offer was shown over it.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForScreen("today_screen")
            compose.onNodeWithText(app.getString(R.string.nav_history)).performClick()
            compose.onNodeWithText(app.getString(R.string.nav_today)).performClick()
            compose.waitForScreen("today_screen")
            // An empty node list, not a wait that times out: the offer must be absent as soon as
            // today is shown again.
            assertTrue(compose.onAllNodesWithTag("premium_offer:zalvelin-plus-one-year").fetchSemanticsNodes().isEmpty())
        }
    }
}
