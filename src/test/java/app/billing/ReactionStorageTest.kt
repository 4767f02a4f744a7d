package app.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.rowCount
import app.billing.QuestionTestEnv.seedReaction
import app.billing.QuestionTestEnv.ulid
import app.billing.QuestionTestEnv.user
import app.billing.QuestionTestEnv.waitUntil
import app.model.Reaction
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 6 (data side): the partner's reactions are fetched, grouped per answer, stored and reloaded. */
@RunWith(AndroidJUnit4::class)
class ReactionStorageTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun fetchReactions(manager: QuestionManager, partner: String, me: String) {
        var finished = false
        manager.reloadReactions(user(partner, me, latestReaction = "unseen"), me, null) { finished = true; Unit }
        waitUntil { finished }
    }

    @Test
    fun reactionsAreGroupedPerAnswerStoredAndReadBackByTheNextStart() {
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions("q-1" to QuestionTestEnv.question("Best holiday?"))
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "reactions-1")
        val now = Instant.now()
        val laugh = ulid(now.minus(3, ChronoUnit.MINUTES))
        val heart = ulid(now.minus(2, ChronoUnit.MINUTES))
        val wow = ulid(now.minus(1, ChronoUnit.MINUTES))
        // Seeded newest first: the group keeps the order of the ids.
        seedReaction("react-partner", heart, "answer-a", "❤️", forUser = "react-me")
        seedReaction("react-partner", laugh, "answer-a", "😂", forUser = "react-me")
        seedReaction("react-partner", wow, "answer-b", "😮", forUser = "react-me")
        seedReaction("react-partner", ulid(now), "answer-c", "👍", forUser = "someone-else")

        val manager = loadedManager(context, database, prefs)
        fetchReactions(manager, "react-partner", "react-me")
        waitUntil { rowCount(database, "reaction") == 3 }

        val expected = mapOf(
            "answer-a" to listOf(Reaction(laugh, "answer-a", "😂", "react-partner", "react-me"), Reaction(heart, "answer-a", "❤️", "react-partner", "react-me")),
            "answer-b" to listOf(Reaction(wow, "answer-b", "😮", "react-partner", "react-me")),
        )
        assertEquals(expected, manager.getReactions().value)
        val restarted = loadedManager(context, database, prefs)
        waitUntil { restarted.getReactions().value.size == 2 }
        assertEquals(expected, restarted.getReactions().value)
    }

    @Test
    fun storedReactionsStayUnreadWhileReactionsAreSwitchedOff() {
        QuestionTestEnv.initFirebase(context, mapOf("android_reactions_enabled" to false))
        QuestionTestEnv.seedQuestions("q-1" to QuestionTestEnv.question("Best holiday?"))
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "reactions-2")
        seedReaction("off-partner", ulid(Instant.now()), "answer-a", "❤️", forUser = "off-me")
        fetchReactions(loadedManager(context, database, prefs), "off-partner", "off-me")
        waitUntil { rowCount(database, "reaction") == 1 }

        val restarted = loadedManager(context, database, prefs)

        assertTrue(restarted.getReactions().value.isEmpty())
    }
}
