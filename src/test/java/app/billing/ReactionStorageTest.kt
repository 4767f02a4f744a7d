/*
 * Stores two reactions through addReaction on one QuestionManager and waits until Room's reaction
 * table holds both rows. It then builds new managers on the same in-memory database and
 * preferences, each standing for the next app start. The first new manager must hold the same
 * reactions, grouped by answer id. After the Remote Config default for reactions is set to false,
 * another new manager must hold none, although the rows are still stored.
 */
package app.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv.loadedManager
import app.billing.QuestionTestEnv.rowCount
import app.billing.QuestionTestEnv.waitUntil
import app.history.addReaction
import app.model.Reaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Reactions (device side; HistoryTest shows reactions from the start): the reactions the app keeps on the
 * device are read back, per answer, by the next start, and not while reactions are switched off.
 */
@RunWith(AndroidJUnit4::class)
class ReactionStorageTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun keptReactionsAreReadBackByTheNextStartOnlyWhileReactionsAreOn() {
        QuestionTestEnv.initFirebase(context)
        QuestionTestEnv.seedQuestions("q-1" to QuestionTestEnv.question("Best holiday?"))
        val database = QuestionTestEnv.database(context)
        val prefs = QuestionTestEnv.preferences(context, "reactions")
        val manager = loadedManager(context, database, prefs)
        addReaction(manager, Reaction("r-1", "answer-a", "❤️", "me", "partner"))
        addReaction(manager, Reaction("r-2", "answer-b", "😮", "me", "partner"))
        // The rows are written in the background. Without this wait, the next manager could load
        // before both rows exist and the comparison would fail.
        waitUntil { rowCount(database, "reaction") == 2 }

        val restarted = loadedManager(context, database, prefs)
        assertEquals(manager.getReactions().value, restarted.getReactions().value)
        // Maps each answer id to its reaction strings, e.g. answer-a to the single reaction given
        // for it.
        assertEquals(mapOf("answer-a" to listOf("❤️"), "answer-b" to listOf("😮")), restarted.getReactions().value.mapValues { (_, list) -> list.map { it.reaction } })

        val off = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_reactions_enabled" to false))
        waitUntil { off.isComplete }
        // Only the Remote Config default changes here. The database still holds both rows, so the
        // empty result comes from the switch alone.
        assertTrue(loadedManager(context, database, prefs).getReactions().value.isEmpty())
    }
}
