package at.talrerix.zalvelin.ui.screens.home.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.waitUntil
import app.billing.TodayTestEnv
import app.history.UpdateAnswerReference
import app.model.AnsweredQuestion
import app.model.User
import app.time.TimeUtils
import com.google.firebase.Timestamp
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job 7: the answered days of the couple, grouped by day, as HistoryViewModel publishes them. */
@RunWith(AndroidJUnit4::class)
class HistoryViewModelTest {
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        QuestionTestEnv.initFirebase(application)
        QuestionTestEnv.seedQuestions("q-dream" to question("What did you dream of?"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun history(viewModel: HistoryViewModel) = viewModel.historyState.value as Map<LocalDate, List<AnsweredQuestion>>

    @Test
    fun theDaysAnswersAreGroupedThePartnersStaysHiddenUntilBothAnsweredAndOnlyOnesOwnIsEdited() {
        // The partner's app answers first ("sendAnswer"), paired with the user's account.
        val meUid = TodayTestEnv.uidOf("hist-me")
        val partnerApp = TodayTestEnv(application, "history-partner")
        // The name the partner gave in the onboarding.
        partnerApp.prefs.preferences.edit().putString(partnerApp.prefs.onboardingUsernameKey, "Sam").apply()
        partnerApp.signIn("hist-partner", meUid)
        val partnerUid = partnerApp.me.uid
        partnerApp.answerToday("The sea")

        val env = TodayTestEnv(application, "history-1")
        env.signIn("hist-me", partnerUid)
        val viewModel = HistoryViewModel(env.manager, env.pairing, env.billing)
        val today = TimeUtils.today()
        waitUntil { history(viewModel)[today]?.size == 1 }
        val partnerOnly = history(viewModel).getValue(today).single()
        assertTrue(partnerOnly.answeredByPartner && partnerOnly.blurred)
        // The partner's answer cannot be edited.
        UpdateAnswerReference(viewModel).invoke("Sushi", partnerOnly)
        QuestionTestEnv.idle()
        assertEquals("The sea", env.manager.getAnswers().value.single().answer)

        val mine = env.answerToday("Flying").id
        waitUntil { history(viewModel).getValue(today).size == 2 }
        val both = history(viewModel).getValue(today)
        assertEquals(setOf("Flying", "The sea"), both.map { it.answer }.toSet())
        assertTrue(both.all { !it.blurred && it.question == "What did you dream of?" })
        assertEquals("Sam", both.single { it.answeredByPartner }.partnerName)

        // Editing one's own answer from the history ("editAnswer"): the new text is kept and marked as edited.
        UpdateAnswerReference(viewModel).invoke("Flying high", both.single { it.answerId == mine })
        waitUntil { history(viewModel).getValue(today).any { it.answer == "Flying high" } }
        assertTrue(history(viewModel).getValue(today).single { it.answerId == mine }.edited)
        val edited = env.manager.getAnswers().value.single { it.id == mine }
        val restarted = QuestionTestEnv.loadedManager(application, env.database, env.prefs)
        waitUntil { restarted.getAnswers().value.any { it == edited } }
        // The partner's app reloads the same answer, and reloads all answers at its next start.
        val partnerReload = QuestionTestEnv.loadedManager(application, QuestionTestEnv.database(application), QuestionTestEnv.preferences(application, "history-2"))
        var finished = false
        partnerReload.reloadAnswers(QuestionTestEnv.serverUser(env.me.uid), partnerUid, "0") { finished = true }
        waitUntil { finished }
        assertEquals(listOf(edited), partnerReload.getAnswers().value)
        assertEquals(true, QuestionTestEnv.serverUser(partnerUid).reminderSent)
    }

    @Test
    fun reactionsShowOnlyWithPremiumAndWhileBothUsersShowTheirAnswers() {
        val env = TodayTestEnv(application, "history-3")
        // The partner shows answers and has premium (which also counts for the user for a while).
        env.signInPaired("react-partner", mapOf("allowShowAnswers" to true, "premiumExpiry" to Timestamp(Instant.now().plus(1, ChronoUnit.DAYS))))
        waitUntil { env.pairing.reminderNeeded.value == true }
        val viewModel = HistoryViewModel(env.manager, env.pairing, env.billing)
        // The user turns showing answers on, then off again (the local user, as the settings toggle
        // changes it before writing the document).
        env.pairing.user.value = User.copy(env.me, null, null, null, null, null, true, 229375)
        waitUntil { viewModel.isUnlocked.value == true }
        env.pairing.user.value = User.copy(env.me, null, null, null, null, null, false, 229375)
        waitUntil { viewModel.isUnlocked.value == false }
    }
}
