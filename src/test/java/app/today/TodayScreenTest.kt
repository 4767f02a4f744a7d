package app.today

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.TodayTestEnv
import app.compose.SnapshotApplyRule
import app.glance.util.TodayScreenContent
import app.model.Answer
import app.question.AnswerWithTime
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 5 on the today screen (TodayScreenContent on TodayViewModel): answering, editing the answer
 * and answering the partner's question from the partner card. The partner's answer is put on the
 * server as the partner's app would, since no harness pairs two users through the screens yet.
 */
@RunWith(AndroidJUnit4::class)
class TodayScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SnapshotApplyRule()).around(compose)

    private lateinit var env: TodayTestEnv
    private lateinit var viewModel: TodayViewModel

    private fun text(id: Int) = compose.activity.getString(id)

    private fun answers(): List<Answer> = env.manager.getAnswers().value

    private fun show(partnerAnswered: Boolean = false) {
        val app = compose.activity.application
        QuestionTestEnv.initFirebase(app)
        QuestionTestEnv.seedQuestions("q-laugh" to question("What made you laugh today?"), "q-travel" to question("Where should we travel next?"))
        if (partnerAnswered) {
            // The partner's app answers first ("sendAnswer"), paired with the user's account.
            val partnerApp = TodayTestEnv(app, "today-screen-partner")
            partnerApp.signIn("screen-partner", TodayTestEnv.uidOf("screen-me"))
            partnerApp.answerToday("Lisbon")
            env = TodayTestEnv(app, "today-screen")
            env.signIn("screen-me", partnerApp.me.uid)
            QuestionTestEnv.waitUntil { env.pairing.partner.value != null }
        } else {
            env = TodayTestEnv(app, "today-screen")
            env.signInPaired("screen-partner")
        }
        viewModel = env.todayViewModel()
        viewModel.skipQuestion(false)
        if (partnerAnswered) QuestionTestEnv.waitUntil { viewModel.answerState.value is AnswerWithTime }
        compose.setContent { TodayScreenContent(viewModel, onSwapWithAd = {}) }
        compose.waitForIdle()
    }

    private fun send(answer: String) {
        compose.onNodeWithTag("answer_input").performTextInput(answer)
        compose.onNodeWithText(text(R.string.today_send)).performClick()
        compose.waitForIdle()
        QuestionTestEnv.waitUntil { answers().isNotEmpty() }
    }

    private fun answerAndEdit() {
        show()
        val question = env.me.currentQuestion
        compose.onNodeWithText(text(R.string.today_write_answer_text)).performClick()
        send("Sunshine")
        assertEquals(listOf(question, "Sunshine"), answers().map { listOf(it.questionId, it.answer) }.single())

        compose.onNodeWithText(text(R.string.today_edit_answer)).performClick()
        compose.onNodeWithTag("answer_edit_input").performTextClearance()
        compose.onNodeWithTag("answer_edit_input").performTextInput("Sunshine and rain")
        compose.onNodeWithText(text(R.string.save)).performClick()
        compose.waitForIdle()
        QuestionTestEnv.waitUntil { answers().single().answer == "Sunshine and rain" }
        compose.onNodeWithTag("todays_answer_text").assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheUserAnswersAndEditsTheAnswer() = answerAndEdit()

    @Test
    fun onTheDefaultScreenTheUserAnswersAndEditsTheAnswer() = answerAndEdit()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePartnerCardAnswersThePartnersQuestion() {
        show(partnerAnswered = true)
        val partners = (viewModel.answerState.value as AnswerWithTime).question

        compose.onNode(hasText(text(R.string.today_write_answer_text)) and hasAnyAncestor(hasTestTag("partner_answered"))).performClick()
        compose.onNode(hasText(partners.localizedText()) and hasAnyAncestor(isDialog())).assertExists()
        send("Lisbon too")

        val mine = answers().first { it.answeredBy == env.me.uid }
        assertEquals(listOf(partners.id, "Lisbon too"), listOf(mine.questionId, mine.answer))
    }
}
