package app.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.rowCount
import app.billing.QuestionTestEnv.waitUntil
import app.history.sendReaction
import app.model.AnsweredQuestion
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 6 (data side): reactions sent by the partner's app are fetched, grouped per answer, stored and reloaded. */
@RunWith(AndroidJUnit4::class)
class ReactionStorageTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    /** The author's app (paired with [partner]) reacts through the history's "sendReaction" call. */
    private fun author(partner: String): Pair<TodayTestEnv, (String, String) -> Unit> {
        QuestionTestEnv.seedQuestions("q-1" to QuestionTestEnv.question("Best holiday?"))
        val env = TodayTestEnv(context, "reactions-author-$partner")
        env.signInPaired(partner)
        val history = HistoryViewModel(env.manager, env.pairing, env.billing)
        return env to { answerId, emoji ->
            var sent = false
            history.sendReaction(AnsweredQuestion(answerId, true, "Best holiday?", "The sea", "", false, null, false, null, 0), emoji) { sent = it == null }
            waitUntil { sent }
        }
    }

    private fun fetchReactions(manager: QuestionManager, author: String, me: String) {
        var finished = false
        manager.reloadReactions(QuestionTestEnv.serverUser(author), me, null) { finished = true; Unit }
        waitUntil { finished }
    }

    @Test
    fun reactionsAreGroupedPerAnswerStoredAndReadBackByTheNextStart() {
        QuestionTestEnv.initFirebase(context)
        val (author, react) = author("react-me")
        react("answer-a", "❤️")
        react("answer-b", "😮")
        // A second reaction to an answer takes the place of the first.
        react("answer-a", "😂")
        val sent = author.manager.getReactions().value
        val authorUid = author.me.uid

        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "reactions-1")
        val manager = loadedManager(context, database, prefs)
        fetchReactions(manager, authorUid, "react-me")
        waitUntil { rowCount(database, "reaction") == 2 }

        val reactions = manager.getReactions().value
        assertEquals(mapOf("answer-a" to listOf("😂"), "answer-b" to listOf("😮")), reactions.mapValues { (_, list) -> list.map { it.reaction } })
        assertTrue(reactions.values.flatten().all { it.fromUser == authorUid && it.forUser == "react-me" })
        // The author's app keeps the reactions as the server does.
        assertEquals(sent, reactions)
        val restarted = loadedManager(context, database, prefs)
        waitUntil { restarted.getReactions().value.size == 2 }
        assertEquals(reactions, restarted.getReactions().value)
    }

    @Test
    fun storedReactionsStayUnreadWhileReactionsAreSwitchedOff() {
        QuestionTestEnv.initFirebase(context, mapOf("android_reactions_enabled" to false))
        val (author, react) = author("off-me")
        react("answer-a", "❤️")
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "reactions-2")
        fetchReactions(loadedManager(context, database, prefs), author.me.uid, "off-me")
        waitUntil { rowCount(database, "reaction") == 1 }

        val restarted = loadedManager(context, database, prefs)

        assertTrue(restarted.getReactions().value.isEmpty())
    }
}
