package app.glance.util

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.Question
import app.model.QuestionCategory
import at.talrerix.zalvelin.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Rules of the today screen's question card and answer dialog (job 5). */
@RunWith(AndroidJUnit4::class)
class TodayComposablesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    private val question = Question(
        "q1", "What made you smile today?", null, null, null, "Today", null, null, null,
        null, -1L, 0, false, "text", 0L, QuestionCategory.General,
    )

    @Test
    fun openQuestionOffersAnswerAndSwapOrTheAdSwapOnceTheDailySwapsAreUsed() {
        val calls = mutableListOf<String>()
        val canSwap = mutableStateOf(true)
        compose.setContent {
            QuestionCard(
                question = question,
                canSwap = canSwap.value,
                onAnswer = { calls += "answer" },
                onSwap = { calls += "swap" },
                onSwapWithAd = { calls += "ad" },
                sending = false,
                answered = false,
            )
        }
        compose.onNodeWithTag("question_text").assertExists()
        compose.onNodeWithText("What made you smile today?").assertExists()
        compose.onNodeWithText(text(R.string.today_write_answer_text)).performClick()
        compose.onNodeWithText(text(R.string.today_swap_question)).performClick()
        canSwap.value = false
        compose.onNodeWithText(text(R.string.today_swap_question)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.today_swap_with_ad)).performClick()
        assertEquals(listOf("answer", "swap", "ad"), calls)
    }

    @Test
    fun answeredQuestionIsEditedAndNotSwapped() {
        compose.setContent {
            QuestionCard(question, canSwap = true, onAnswer = {}, onSwap = {}, onSwapWithAd = {}, sending = false, answered = true)
        }
        compose.onNodeWithText(text(R.string.today_edit_answer)).assertExists()
        compose.onNodeWithText(text(R.string.today_swap_question)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.today_swap_with_ad)).assertDoesNotExist()
    }

    @Test
    fun answerDialogSendsTheTrimmedTextAndNotABlankOne() {
        val answer = mutableStateOf("")
        val drafts = mutableListOf<String>()
        val sent = mutableListOf<String>()
        compose.setContent {
            AnswerDialog(
                onDismiss = {}, title = "Today", text = "What made you smile today?", answerText = answer,
                onSubmit = { sent += it }, onTextChange = { drafts += it }, sending = false,
            )
        }
        compose.onNodeWithText(text(R.string.today_send)).assertIsNotEnabled()
        compose.onNodeWithTag("answer_input").performTextInput("  The sun  ")
        compose.onNodeWithText(text(R.string.today_send)).assertIsEnabled().performClick()
        assertEquals(listOf("The sun"), sent)
        assertEquals("  The sun  ", answer.value)
        assertEquals("  The sun  ", drafts.last())
    }

    @Test
    fun whileSendingTheDialogShowsNoSendButton() {
        compose.setContent {
            AnswerDialog(
                onDismiss = {}, title = "", text = "Q", answerText = mutableStateOf("A"),
                onSubmit = {}, onTextChange = {}, sending = true,
            )
        }
        compose.onNodeWithText(text(R.string.today_send)).assertDoesNotExist()
    }
}
