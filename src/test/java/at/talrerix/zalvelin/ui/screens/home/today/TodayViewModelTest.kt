package at.talrerix.zalvelin.ui.screens.home.today

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.waitUntil
import app.billing.TodayTestEnv
import app.model.Question
import app.question.AnswerStatus
import app.question.QuestionFound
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

/**
 * The today rules that the from-start app.today.TodayScreenTest does not reach, through TodayViewModel:
 * premium swaps and the rewarded ad's swap, the day boundary of the swap count, a refused send.
 */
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
