package at.talrerix.zalvelin.ui.screens.home.today

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.waitUntil
import app.billing.TodayTestEnv
import app.model.Question
import app.question.AnswerReady
import app.question.AnswerStatus
import app.question.AnswerWithTime
import app.question.QuestionFound
import app.question.QuestionWait
import app.today.TodayResultHandler
import app.ui.callbacks.ReactionReloadHandler
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.ramcosta.composedestinations.result.NavResult
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job 5: today's question through TodayViewModel and QuestionManager. */
@RunWith(AndroidJUnit4::class)
class TodayViewModelTest {
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        QuestionTestEnv.initFirebase(application)
        QuestionTestEnv.seedQuestions(
            "q-laugh" to question("What made you laugh today?"),
            "q-travel" to question("Where should we travel next?"),
            "q-dinner" to question("What should we cook tonight?"),
        )
    }

    private fun current(env: TodayTestEnv): Question = (env.manager.currentQuestion.value as QuestionFound).question

    @Test
    fun todaysQuestionSwapBothAnswersAndTheCountdownToTheNextOne() {
        // The partner's app answers first ("sendAnswer"), paired with the user's account.
        val meUid = TodayTestEnv.uidOf("today-me")
        val partnerApp = TodayTestEnv(application, "today-partner")
        partnerApp.signIn("today-partner", meUid)
        val partnerUid = partnerApp.me.uid
        val paris = partnerApp.answerToday("Paris")

        // The user's app starts, signs in and pairs: the partner's answer comes with the reload.
        val env = TodayTestEnv(application, "today-1")
        env.signIn("today-me", partnerUid)
        waitUntil { env.pairing.partner.value != null }
        val viewModel = env.todayViewModel()

        // Today's question, kept as the user's current question.
        viewModel.skipQuestion(false)
        val first = current(env)
        assertEquals(first.id, env.me.currentQuestion)

        // One swap a day without premium: a different question, then no further swap.
        assertTrue(viewModel.isQuestionAnsweredToday())
        viewModel.swapQuestion()
        val swapped = current(env)
        assertNotEquals(first.id, swapped.id)
        assertFalse(viewModel.showQuestion.value as Boolean)
        viewModel.swapQuestion()
        assertEquals(swapped, current(env))
        waitUntil { QuestionTestEnv.rowCount(env.database, "SwappedQuestion") == 1 }

        // The partner answered today's question: shown with the time until the user answers too.
        waitUntil { viewModel.answerState.value is AnswerWithTime }
        assertEquals(paris.questionId, (viewModel.answerState.value as AnswerWithTime).question.id)
        assertEquals(paris, env.manager.getAnswers().value.single { it.answeredBy == partnerUid })
        assertEquals(swapped.id, env.answerToday("Rome", viewModel).questionId)
        waitUntil { viewModel.answerState.value is AnswerReady }
        assertEquals(paris.questionId, (viewModel.answerState.value as AnswerReady).question.id)

        // Answered: the next question waits for midnight, and the countdown runs towards it.
        viewModel.skipQuestion(false)
        val wait = env.manager.currentQuestion.value as QuestionWait
        waitUntil { viewModel.countdownText.value != null }
        val shown = (viewModel.countdownText.value as String).split(":").map { it.toLong() }
        val left = Duration.between(Instant.now(), wait.until).seconds
        assertTrue(Math.abs(shown[0] * 3600 + shown[1] * 60 + shown[2] - left) <= 2)
    }

    @Test
    fun premiumSwapsThreeTimesADayAndARewardedAdGivesOneMoreSwap() {
        // A swapped question stays out for ten days: enough questions for five of them.
        QuestionTestEnv.seedQuestions(*(1..6).map { "q-swap-$it" to question("Question $it") }.toTypedArray())
        val env = TodayTestEnv(application, "today-2")
        // The partner's premium counts for the couple.
        env.signInPaired("swap-partner", mapOf("premiumExpiry" to Timestamp(Instant.now().plus(Duration.ofDays(1)))))
        waitUntil { env.pairing.reminderNeeded.value == true }
        val viewModel = env.todayViewModel()
        viewModel.skipQuestion(false)

        repeat(3) { viewModel.swapQuestion() }
        assertEquals(3, env.prefs.getAmountOfSwaps(env.me.uid))
        assertFalse(viewModel.isQuestionAnsweredToday())
        val afterLimit = current(env)
        viewModel.swapQuestion()
        assertEquals(afterLimit, current(env))

        // The rewarded-ad screen reports a watched ad: one more swap.
        TodayResultHandler(viewModel, 0).invoke(NavResult.Value(true))
        assertNotEquals(afterLimit, current(env))
        assertEquals(4, env.prefs.getAmountOfSwaps(env.me.uid))
        // A cancelled ad gives nothing.
        val afterReward = current(env)
        TodayResultHandler(viewModel, 0).invoke(NavResult.Canceled)
        assertEquals(afterReward, current(env))
    }

    @Test
    fun yesterdaysSwapsDoNotCount() {
        val env = TodayTestEnv(application, "today-3")
        env.signInPaired("mine-partner")
        env.prefs.setAmountOfSwaps(1, env.me.uid)
        env.prefs.preferences.edit().putLong(env.prefs.lastSwapDateKey + "-" + env.me.uid, Instant.now().minus(Duration.ofDays(1)).epochSecond).apply()
        val viewModel = env.todayViewModel()
        assertTrue(viewModel.isQuestionAnsweredToday())
        assertEquals(AnswerStatus.OPEN, viewModel.answerState.value)
    }

    @Test
    fun answeringTodaysQuestionKeepsTheAnswerAndTheNextQuestionWaits() {
        val env = TodayTestEnv(application, "today-4")
        env.signInPaired("send-partner")
        val viewModel = env.todayViewModel()
        viewModel.skipQuestion(false)
        val question = current(env)
        viewModel.showWriteAnswerDialog(null)

        ReactionReloadHandler(9, viewModel, application).onSubmit("Sunshine")
        waitUntil { QuestionTestEnv.rowCount(env.database, "answer") == 1 }

        val sent = env.manager.getAnswers().value.single()
        assertEquals(listOf(question.id, "Sunshine", "send-partner", env.me.uid), listOf(sent.questionId, sent.answer, sent.answeredFor, sent.answeredBy))
        assertFalse(viewModel.isEditing.value as Boolean)
        assertTrue(env.manager.currentQuestion.value is QuestionWait)
        waitUntil { viewModel.answerState.value == AnswerStatus.ANSWERED }
        // The next start reads the answer back from the database.
        val restarted = QuestionTestEnv.loadedManager(application, env.database, env.prefs)
        waitUntil { restarted.getAnswers().value == listOf(sent) }
    }

    @Test
    fun anEmptyOrRefusedAnswerIsNotKeptAndTheQuestionStays() {
        val env = TodayTestEnv(application, "today-5")
        env.signInPaired("empty-partner")
        val viewModel = env.todayViewModel()
        viewModel.skipQuestion(false)
        val question = current(env)

        ReactionReloadHandler(9, viewModel, application).onSubmit("")
        QuestionTestEnv.idle()

        assertEquals(question, current(env))
        assertTrue(env.manager.getAnswers().value.isEmpty())
        // The backend refuses a send once no account is signed in: the question comes back, nothing is kept.
        FirebaseAuth.getInstance().signOut()
        ReactionReloadHandler(9, viewModel, application).onSubmit("Sunshine")
        QuestionTestEnv.idle()

        assertEquals(question, current(env))
        assertTrue(env.manager.getAnswers().value.isEmpty())
    }
}
