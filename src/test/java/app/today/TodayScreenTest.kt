package app.today

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.TodayTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.BOB
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.StartEnv.switchTo
import at.talrerix.zalvelin.StartEnv.waitForScreen
import at.talrerix.zalvelin.receiver.ZalveLinFirebaseMessagingService
import at.talrerix.zalvelin.ui.screens.knock.Hosts.phoneOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Today from the start, Bob and Alice paired through the app on one device: Bob answers today's
 * question and the countdown runs to midnight; Alice sees that he answered but not what, swaps her
 * question (once a day without premium), answers his question from the partner card, reads his answer
 * and edits hers. On Bob's phone her edits from her own phone arrive through the server: with the
 * "answerEdit" push, and with "Reload answers" in the settings.
 */
@RunWith(AndroidJUnit4::class)
class TodayScreenTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    private val smile = "What made you smile today?"
    private val travel = "Where should we travel next?"

    /** In the open answer dialog: nothing to send yet; types [answer] and sends it. */
    private fun send(answer: String) {
        compose.onNodeWithText(text(R.string.today_send)).assertIsNotEnabled()
        compose.onNodeWithTag("answer_input").performTextInput(answer)
        compose.onNodeWithText(text(R.string.today_send)).performClick()
        waitForOwnAnswer(answer)
    }

    /** Waits until the today screen shows the user's answer of today as [answer]. */
    private fun waitForOwnAnswer(answer: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("todays_answer_text") and hasText(answer)).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the partner's answer (both answered today), reads it and closes it. */
    private fun partnersAnswer(): String {
        compose.onNodeWithText(text(R.string.today_read_answer)).performClick()
        val shown = compose.onNodeWithTag("partner_answer_text").fetchSemanticsNode().config
        compose.onNodeWithText(text(R.string.close)).performClick()
        return shown[SemanticsProperties.Text].single().text
    }

    private fun answerEditAndReadEachOther() {
        // A special question comes before the others, so both get it first.
        QuestionTestEnv.seedQuestions("q-smile" to question(smile, category = "special"), "q-travel" to question(travel))
        compose.pairCouple().use { scenario ->
            compose.onNodeWithText(smile).assertExists()
            compose.onNodeWithText(text(R.string.today_write_answer_text)).performClick()
            send("Lisbon")
            compose.onNodeWithText(text(R.string.today_partner_no_answer, "Alice")).assertExists()
            compose.waitForScreen("countdown")
            val (h, m, s) = compose.screenTexts().first { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }.split(":").map { it.toLong() }
            val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
            assertTrue(Math.abs(h * 3600 + m * 60 + s - Duration.between(Instant.now(), midnight).seconds) < 60)

            compose.switchTo(scenario, ALICE)
            compose.waitForScreen("partner_answered")
            assertFalse("Lisbon" in compose.screenTexts())
            compose.onNodeWithText(text(R.string.today_swap_question)).performClick()
            compose.onNodeWithText(travel).assertExists()
            compose.onNodeWithText(text(R.string.today_swap_question)).assertDoesNotExist()
            compose.onNodeWithText(text(R.string.today_swap_with_ad)).assertExists()
            // The partner card answers Bob's question, not the one on Alice's question card.
            compose.onNode(hasText(text(R.string.today_write_answer_text)) and hasAnyAncestor(hasTestTag("partner_answered"))).performClick()
            compose.onNode(hasText(smile) and hasAnyAncestor(isDialog())).assertExists()
            send("Sunshine")
            assertEquals("Lisbon", partnersAnswer())
            compose.onNodeWithText(text(R.string.today_edit_answer)).performClick()
            compose.onNodeWithTag("answer_edit_input").performTextClearance()
            compose.onNodeWithTag("answer_edit_input").performTextInput("Sunshine and rain")
            compose.onNodeWithText(text(R.string.save)).performClick()
            waitForOwnAnswer("Sunshine and rain")
        }
        // Alice's own phone: her app, on objects of its own, signed in to her account. Bob's phone (this
        // device) gets what she edits there only through the server.
        val alicesPhone = TodayTestEnv(ApplicationProvider.getApplicationContext(), "alices-phone")
        // The sign-out it starts with reaches this device's app (on the main looper) before she signs in there.
        QuestionTestEnv.idle()
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(ALICE, null))
        QuestionTestEnv.loadSignedInUser(alicesPhone.pairing)
        compose.phoneOf(BOB).use {
            compose.waitForScreen("partner_answer_ready")
            assertEquals("Sunshine and rain", partnersAnswer())
            // The "answerEdit" push (the host) reloads her answers.
            alicesPhone.edits("Sunshine, rain and wind")
            assertEquals("Sunshine and rain", partnersAnswer())
            Robolectric.buildService(ZalveLinFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("push").addData("type", "answerEdit").build())
            assertEquals("Sunshine, rain and wind", partnersAnswer())

            // "Reload answers" in the settings (a Remote Config switch, server content) deletes the answers on
            // this device and loads both users' answers again from the server.
            alicesPhone.edits("Sunshine after the rain")
            compose.serverConfig("android_show_refetch_answers_button" to true)
            compose.onNodeWithText(text(R.string.nav_settings)).performClick()
            val row = "settings_row:" + text(R.string.settings_refetch_answers)
            compose.waitForScreen(row)
            compose.onNodeWithTag(row).performScrollTo().performClick()
            compose.onNodeWithTag("confirmation_confirm").performClick()
            compose.onNodeWithText(text(R.string.nav_history)).performClick()
            compose.waitUntil(15_000) { "Sunshine after the rain" in compose.screenTexts() }
            assertTrue("Lisbon" in compose.screenTexts())
            compose.onNodeWithText(text(R.string.nav_today)).performClick()
            waitForOwnAnswer("Lisbon")
            assertEquals("Sunshine after the rain", partnersAnswer())
        }
    }

    /** On Alice's phone, signed in to her account there, she edits today's answer to [answer]. */
    private fun TodayTestEnv.edits(answer: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(ALICE, null))
        val own = todaysAnswer(manager.getAnswers().value, me, me.pairedUserId!!)!!
        editTodaysAnswer(manager, me, own, answer)
        QuestionTestEnv.waitUntil { manager.getAnswers().value.any { it.answer == answer } }
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(BOB, null))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneBothAnswerAndEachReadsTheOthersAnswer() = answerEditAndReadEachOther()

    @Test
    fun onTheDefaultScreenBothAnswerAndEachReadsTheOthersAnswer() = answerEditAndReadEachOther()
}
