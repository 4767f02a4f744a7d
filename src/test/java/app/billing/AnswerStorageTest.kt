package app.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A sent answer is kept in the Room database and read back by the app's next start (the
 * from-start app.today.TodayScreenTest runs in one app process, so no start reads it back there).
 */
@RunWith(AndroidJUnit4::class)
class AnswerStorageTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun theNextStartReadsASentAnswerBackFromTheDatabase() {
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions("q-color" to QuestionTestEnv.question("Favourite colour?"))
        val author = TodayTestEnv(context, "answers-author")
        author.signInPaired("store-me")
        val sent = author.answerToday("Blue")

        val restarted = loadedManager(context, author.database, author.prefs)
        waitUntil { restarted.getAnswers().value.isNotEmpty() }
        assertEquals(listOf(sent), restarted.getAnswers().value)
    }
}
