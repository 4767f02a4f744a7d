/*
 * Checks how QuestionManager picks a question from a seeded set of two general questions and one
 * adult one. setUp resets Firebase and then seeds the Questions document, so each manager built
 * later sees only these three. The first test drives a signed-in, paired user through
 * TodayTestEnv: it fetches a question, answers it, and then expects a wait state unless the plus
 * flag is passed. The second test fetches repeatedly for each mix of plus and adult category and
 * collects which question ids appear.
 */
package app.billing

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.user
import app.model.User
import app.question.QuestionFound
import app.question.QuestionWait
import app.time.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The rules QuestionManager picks today's question by. */
@RunWith(AndroidJUnit4::class)
class QuestionSelectionTest {
    /**
     * A getter, so each access returns the application of the test that is running.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // initFirebase deletes the Questions collection, so the seeding must come after it.
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions(
            "q-first" to question("What made you laugh today?"),
            "q-second" to question("Where should we travel next?"),
            "q-adult" to question("Adult question", category = "adult"),
        )
    }

    @Test
    fun onceTodaysQuestionIsAnsweredTheNextOneWaitsForMidnightUnlessPlus() {
        // TodayTestEnv signs out first and makes its own database, and the preferences are named
        // select-1, so nothing is shared with the second test's manager.
        val env = TodayTestEnv(context as Application, "select-1")
        env.signInPaired("select-partner")
        val manager = env.manager

        // The second argument is the plus flag, as the later call with true shows. A user without
        // the adult category can only get one of the two general questions here.
        val today = manager.fetchNextQuestion(env.me, false, false)
        assertTrue(today!!.id in setOf("q-first", "q-second"))
        assertEquals(today, (manager.currentQuestion.value as QuestionFound).question)

        assertEquals(today.id, env.answerToday("My answer").questionId)
        // After the answer is stored, a fetch without plus returns null. The state becomes
        // QuestionWait, whose deadline must equal TimeUtils.nextResetTime() taken when the
        // assertion runs.
        assertNull(manager.fetchNextQuestion(env.me, false, false))
        assertEquals(TimeUtils.nextResetTime(), (manager.currentQuestion.value as QuestionWait).until)

        // Plus users (with the extra-question setting on by default) get a second, different question.
        val extra = manager.fetchNextQuestion(env.me, true, false)
        // The extra question must be the other general one, never today's question again.
        assertTrue(extra!!.id in setOf("q-first", "q-second") && extra.id != today.id)
    }

    @Test
    fun adultQuestionsNeedPlusAndTheCategory() {
        // Built straight from QuestionTestEnv, with no sign-in, because fetchNextQuestion takes
        // the user as an argument.
        val manager = loadedManager(context, QuestionTestEnv.database(context), QuestionTestEnv.preferences(context, "select-2"))
        val plain = user("adult-me", "adult-partner")
        // Every argument is copied from plain except the category map, which turns on adult. So
        // any difference in what is offered comes from that map alone.
        val withCategory = User(plain.uid, plain.pairedUserId, plain.name, plain.fcmToken, plain.language, plain.os, plain.version, null, null, null, plain.created, false, null, null, mapOf("adult" to true), true, true, emptyList())
        // Sixty calls per case, with nulls dropped and repeats merged by the set, gather every id
        // the manager offers for that user and flag.
        fun offered(user: User, plus: Boolean) = (1..60).mapNotNull { manager.fetchNextQuestion(user, plus, false)?.id }.toSet()

        assertEquals(setOf("q-first", "q-second"), offered(withCategory, plus = false))
        assertEquals(setOf("q-first", "q-second"), offered(plain, plus = true))
        // Only plus together with the adult category adds q-adult. Either one alone leaves just
        // the two general questions.
        assertEquals(setOf("q-first", "q-second", "q-adult"), offered(withCategory, plus = true))
    }
}
