package app.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.rowCount
import app.billing.QuestionTestEnv.seedAnswer
import app.billing.QuestionTestEnv.ulid
import app.billing.QuestionTestEnv.user
import app.billing.QuestionTestEnv.waitUntil
import app.model.Answer
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 10: answers go through the app's QuestionManager into the Room database and back. */
@RunWith(AndroidJUnit4::class)
class AnswerStorageTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions("q-color" to QuestionTestEnv.question("Favourite colour?"))
    }

    @Test
    fun reloadedAnswersAreStoredInRoomAndReadBackByTheNextStart() {
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "answers-1")
        val partner = user("store-partner", "store-me")
        val first = ulid(Instant.now().minus(1, ChronoUnit.DAYS))
        val second = ulid(Instant.now())
        seedAnswer("store-partner", first, "q-color", "Blue", forUser = "store-me")
        seedAnswer("store-partner", second, "q-color", "Green", forUser = "store-me")

        val manager = loadedManager(context, database, prefs)
        var finished = false
        manager.reloadAnswers(partner, "store-me", null) { finished = true }
        waitUntil { finished && rowCount(database, "answer") == 2 }

        val expected = setOf(
            Answer(first, "q-color", "Blue", "store-me", "store-partner", "text", null, false, null),
            Answer(second, "q-color", "Green", "store-me", "store-partner", "text", null, false, null),
        )
        assertEquals(expected, manager.getAnswers().value.toSet())
        // A new start of the manager (the app's next launch) reads them from the database.
        val restarted = loadedManager(context, database, prefs)
        waitUntil { restarted.getAnswers().value.size == 2 }
        assertEquals(expected, restarted.getAnswers().value.toSet())
    }

    @Test
    fun reloadIsSkippedWhileTheLatestAnswerIsAlreadyHeld() {
        val database = QuestionTestEnv.database(context)
        val manager = loadedManager(context, database, QuestionTestEnv.preferences(context, "answers-2"))
        val held = ulid(Instant.now().minus(2, ChronoUnit.HOURS))
        seedAnswer("skip-partner", held, "q-color", "Red", forUser = "skip-me")
        var finished = false
        manager.reloadAnswers(user("skip-partner", "skip-me"), "skip-me", null) { finished = true }
        waitUntil { finished }
        // Three answers held, the user document names the one held as its latest: no new fetch.
        seedAnswer("skip-partner", ulid(Instant.now().minus(1, ChronoUnit.HOURS)), "q-color", "Pink", forUser = "skip-me")
        seedAnswer("skip-partner", ulid(Instant.now().minus(30, ChronoUnit.MINUTES)), "q-color", "Grey", forUser = "skip-me")
        finished = false
        manager.reloadAnswers(user("skip-partner", "skip-me"), "skip-me", null) { finished = true }
        waitUntil { finished && manager.getAnswers().value.size == 3 }
        val newest = ulid(Instant.now())
        seedAnswer("skip-partner", newest, "q-color", "Black", forUser = "skip-me")
        finished = false
        val latestHeld = manager.getAnswers().value.maxOf { it.id }
        manager.reloadAnswers(user("skip-partner", "skip-me", latestAnswer = latestHeld), "skip-me", null) { finished = true }
        waitUntil { finished }
        assertEquals(3, manager.getAnswers().value.size)
        assertTrue(manager.getAnswers().value.none { it.id == newest })
    }

    @Test
    fun clearAnswersEmptiesTheTableAndTheList() {
        val database = QuestionTestEnv.database(context)
        val manager = loadedManager(context, database, QuestionTestEnv.preferences(context, "answers-3"))
        seedAnswer("clear-partner", ulid(Instant.now()), "q-color", "Blue", forUser = "clear-me")
        var finished = false
        manager.reloadAnswers(user("clear-partner", "clear-me"), "clear-me", null) { finished = true }
        waitUntil { finished && rowCount(database, "answer") == 1 }

        manager.clearAnswers()

        assertEquals(0, rowCount(database, "answer"))
        assertTrue(manager.getAnswers().value.isEmpty())
    }
}
