package at.talrerix.zalvelin.ui.screens.home.history

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.TodayTestEnv
import app.compose.SnapshotApplyRule
import app.time.TimeUtils
import app.util2.HistoryScreen
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.BOB
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.switchTo
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * History and reactions from the start, with Bob and Alice paired through the app's
 * screens: the day both answered, the partner's answer hidden until one has answered too, the own
 * answer opened and edited, the download that needs premium; Bob's reaction to Alice's answer in her
 * history. What reaches the partner is read from the server (see each test).
 */
@RunWith(AndroidJUnit4::class)
class HistoryTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val question = "What made you smile today?"

    private fun text(id: Int) = app.getString(id)

    /** The library keeps its values for the whole test JVM. */
    @After
    fun serverConfigBack() {
        compose.serverConfig()
    }

    private fun tab(label: Int) {
        compose.onNodeWithText(text(label)).performClick()
        compose.waitForIdle()
    }

    /** Answers today's question on the today screen (the own card's "Write your answer"). */
    private fun answer(answer: String) {
        compose.onAllNodesWithText(text(R.string.today_write_answer_text))[0].performClick()
        compose.onNodeWithTag("answer_input").performTextInput(answer)
        compose.onNodeWithText(text(R.string.today_send)).performClick()
        compose.waitForIdle()
    }

    /** The day's label in the history. */
    private val day get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(TimeUtils.today())

    /** The history's texts, without the answers' times and the navigation bar. */
    private fun historyTexts() = compose.screenTexts().filterNot { Regex("\\d\\d:\\d\\d").matches(it) }.dropLast(4)

    private fun theDayIsShownOpenedAndEdited() {
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question(question))
        compose.pairCouple().use { scenario ->
            compose.serverConfig("android_show_refetch_answers_button" to true)
            answer("The sun")
            compose.switchTo(scenario, ALICE)
            tab(R.string.nav_history)
            compose.waitForScreen("history_screen")
            // Bob's answer stays hidden until Alice has answered too.
            compose.onNodeWithText(text(R.string.history_answer_hidden_premium)).assertExists()
            compose.onNodeWithText("The sun").assertDoesNotExist()

            tab(R.string.nav_today)
            answer("The rain")
            tab(R.string.nav_history)
            // One day: both answers, then the day; only her own answer can be edited.
            val edit = text(R.string.history_edit_answer)
            assertEquals(listOf(text(R.string.download_history), question, "Bob", "The sun", question, "You", "The rain", edit, day), historyTexts())

            // Without premium the download leads to the premium offer and shares nothing.
            while (shadowOf(app).nextStartedActivity != null) continue
            compose.onNodeWithText(text(R.string.download_history)).performClick()
            compose.waitUntil { compose.onAllNodesWithTag("history_screen").fetchSemanticsNodes().isEmpty() }
            assertNull(shadowOf(app).nextStartedActivity)
            tab(R.string.nav_history)

            // Alice opens her answer in its dialog and edits it.
            compose.onNodeWithText(edit).performScrollTo().performClick()
            compose.onNodeWithTag("answer_edit_input").performTextClearance()
            compose.onNodeWithTag("answer_edit_input").performTextInput("The rain and the wind")
            compose.onNodeWithText(text(R.string.save)).performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithText(text(R.string.history_edited)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("The rain and the wind").assertExists()

            // The device's answers are deleted and loaded again from the server ("Reload answers"), so Bob's app
            // reads the edit as the server holds it.
            tab(R.string.nav_settings)
            val refetch = "settings_row:" + text(R.string.settings_refetch_answers)
            compose.waitForScreen(refetch)
            compose.onNodeWithTag(refetch).performScrollTo().performClick()
            compose.onNodeWithTag("confirmation_confirm").performClick()
            tab(R.string.nav_history)
            compose.switchTo(scenario, BOB)
            tab(R.string.nav_history)
            compose.waitUntil(15_000) { compose.onAllNodesWithText("The rain and the wind").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("history_list").performScrollToIndex(0)
            assertEquals(listOf(text(R.string.download_history), question, "You", "The sun", edit, question, "Alice", "The rain and the wind", text(R.string.history_edited), day), historyTexts())
        }
    }

    @Test
    fun theDayBothAnsweredIsShownOpenedAndEdited() = theDayIsShownOpenedAndEdited()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheDayBothAnsweredIsShownOpenedAndEdited() = theDayIsShownOpenedAndEdited()

    /**
     * Bob's own phone, signed in to his account: the app's objects as its dependency graph joins them,
     * on a cache of its own (Room database, preferences). What it keeps is not on the test device.
     */
    private fun bobsPhone(): HistoryViewModel {
        val phone = TodayTestEnv(app, "bobs-phone")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(BOB, null))
        QuestionTestEnv.loadSignedInUser(phone.pairing)
        return HistoryViewModel(phone.manager, phone.pairing, phone.billing)
    }

    private fun bobsReactionReachesAlice() {
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question(question))
        compose.pairCouple().use { scenario ->
            compose.serverConfig("android_reactions_enabled" to true)
            answer("The sun")
            compose.switchTo(scenario, ALICE)
            answer("The rain")
            compose.switchTo(scenario, BOB)
        }
        // Bob reacts on his own phone: the reaction is kept there and on the server only, so the test
        // device's app can show it only by loading it from the server.
        val bobsHistory = bobsPhone()
        ActivityScenario.launch(ComponentActivity::class.java).use { phone ->
            phone.onActivity { it.setContent { HistoryScreen(bobsHistory, EmptyDestinationsNavigator) } }
            compose.waitUntil(15_000) { compose.onAllNodesWithTag("react_button").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("react_button").performClick()
            compose.onNodeWithTag("reaction_❤️").performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithTag("reaction_chip").fetchSemanticsNodes().isNotEmpty() }
            // The reaction takes the react button's place on Alice's answer.
            compose.onNodeWithTag("react_button").assertDoesNotExist()
        }
        ActivityScenario.launch(RootActivity::class.java).use { scenario ->
            compose.waitForScreen("today_screen")
            compose.switchTo(scenario, ALICE)
            tab(R.string.nav_history)
            compose.waitUntil(15_000) { compose.onAllNodesWithTag("reaction_chip").fetchSemanticsNodes().isNotEmpty() }
            val answers = listOf(question, "Bob", "The sun", question, "You", "The rain", text(R.string.history_edit_answer))
            assertEquals(listOf(text(R.string.download_history)) + answers + listOf("❤️", day), historyTexts())
        }
    }

    @Test
    fun bobsReactionToAlicesAnswerShowsInHerHistory() = bobsReactionReachesAlice()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneBobsReactionToAlicesAnswerShowsInHerHistory() = bobsReactionReachesAlice()
}
