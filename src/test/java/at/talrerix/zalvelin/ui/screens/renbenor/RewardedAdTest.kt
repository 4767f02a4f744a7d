/*
 * Seeds three questions, pairs the couple and closes that first scenario, then sets the server
 * config before reopening the app on Bob's phone with phoneOf. Bob makes the free swap, then the
 * ad swap. The ad's watch button is awaited only after Hosts.wifi(). The test then checks that the
 * three questions Bob saw cover the whole seeded list.
 */
package at.talrerix.zalvelin.ui.screens.renbenor

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv.BOB
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.waitForScreen
import at.talrerix.zalvelin.ui.screens.knock.Hosts
import at.talrerix.zalvelin.ui.screens.knock.Hosts.phoneOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith

/**
 * The rewarded-ad screen, from the start: past the day's free swap, Bob's today screen offers another
 * question for an ad; the ad screen loads Google's rewarded ad (consent asked for at start), Bob watches it and
 * the today screen swaps the question once more.
 */
@RunWith(AndroidJUnit4::class)
class RewardedAdTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it is set up before the compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val questions = listOf("What made you smile today?", "Where would you travel next?", "Which song is stuck in your head?")

    /**
     * single fails unless exactly one of the three questions is on screen, so every read also
     * checks that only one is shown.
     */
    private fun shownQuestion() = compose.screenTexts().single { it in questions }

    @Before
    fun setUp() = Hosts.freshStart()

    @After
    fun tearDown() = Hosts.freshStart()

    @Test
    fun watchingTheAdSwapsTheQuestionOnceMore() {
        // The index gives the ids: q0, q1 and q2. The spread turns the list into seedQuestions'
        // vararg.
        QuestionTestEnv.seedQuestions(*questions.mapIndexed { i, text -> "q$i" to question(text) }.toTypedArray())
        // The pairing scenario is closed at once; phoneOf(BOB) below launches its own.
        compose.pairCouple().close()
        compose.serverConfig("ad_provider" to "1", "mediation_active" to true, "android_admob_rewarded_id" to "rewarded-unit")
        compose.phoneOf(BOB).use {
            val first = shownQuestion()
            compose.onNodeWithText(app.getString(R.string.today_swap_question)).performClick()
            compose.waitUntil(15_000) { shownQuestion() != first }
            val second = shownQuestion()

            compose.onNodeWithText(app.getString(R.string.today_swap_with_ad)).performClick()
            compose.waitUntil { app.getString(R.string.renbenor_title) in compose.screenTexts() }
            Hosts.wifi()
            val watch = app.getString(R.string.renbenor_watch_ad)
            compose.waitUntil(15_000) { watch in compose.screenTexts() }
            compose.onNodeWithText(watch).performClick()

            compose.waitForScreen("today_screen")
            compose.waitUntil(15_000) { shownQuestion() != second }
            // The set equals the three questions only if first, second and the last one all
            // differ, so neither swap brought back an earlier question.
            assertEquals(questions.toSet(), setOf(first, second, shownQuestion()))
        }
    }
}
