package app.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.rowCount
import app.billing.QuestionTestEnv.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 10: answers go through the app's QuestionManager into the Room database and back. */
@RunWith(AndroidJUnit4::class)
class AnswerStorageTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions("q-color" to QuestionTestEnv.question("Favourite colour?"))
    }

    @Test
    fun aSentAnswerReachesThePartnersReloadAsTheAuthorKeepsItAndIsReadBackByTheNextStart() {
        // The author's app answers today's question (the "sendAnswer" call).
        val author = TodayTestEnv(context, "answers-author")
        author.signInPaired("store-me")
        val sent = author.answerToday("Blue")
        val authorUid = author.me.uid

        // The partner's app reloads the author's answers as it does when the author's document changes.
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "answers-1")
        val manager = loadedManager(context, database, prefs)
        var finished = false
        manager.reloadAnswers(QuestionTestEnv.serverUser(authorUid), "store-me", null) { finished = true }
        waitUntil { finished && rowCount(database, "answer") == 1 }

        assertEquals(listOf(sent), manager.getAnswers().value)
        assertEquals(listOf("q-color", "Blue", "store-me", authorUid), listOf(sent.questionId, sent.answer, sent.answeredFor, sent.answeredBy))
        // A new start of the manager (the app's next launch) reads it from the database.
        val restarted = loadedManager(context, database, prefs)
        waitUntil { restarted.getAnswers().value.size == 1 }
        assertEquals(listOf(sent), restarted.getAnswers().value)
    }

    @Test
    fun clearAnswersEmptiesTheTableAndTheList() {
        val env = TodayTestEnv(context, "answers-3")
        env.signInPaired("clear-me")
        env.answerToday("Blue")
        waitUntil { rowCount(env.database, "answer") == 1 }

        env.manager.clearAnswers()

        assertEquals(0, rowCount(env.database, "answer"))
        assertTrue(env.manager.getAnswers().value.isEmpty())
    }
}
