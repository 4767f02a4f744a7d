package at.talrerix.zalvelin.ui.screens.home.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.ulid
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
import java.time.LocalTime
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
        QuestionTestEnv.seedQuestions(
            "q-dream" to question("What did you dream of?"),
            "q-song" to question("Which song fits us?"),
            "q-meal" to question("Best meal together?"),
        )
    }

    private fun at(day: LocalDate, hour: Int): Instant = day.atTime(LocalTime.of(hour, 0)).toInstant(app.time.TimeConstants.ZONE)

    @Suppress("UNCHECKED_CAST")
    private fun history(viewModel: HistoryViewModel) = viewModel.historyState.value as Map<LocalDate, List<AnsweredQuestion>>

    @Test
    fun answeredDaysAreGroupedAndThePartnersAnswerStaysHiddenUntilBothAnswered() {
        val env = TodayTestEnv(application, "history-1")
        env.signInPaired("hist-partner")
        val viewModel = HistoryViewModel(env.manager, env.pairing, env.billing)
        val today = TimeUtils.today()
        val twoDaysAgo = today.minusDays(2)
        val yesterday = today.minusDays(1)
        val mine = ulid(at(yesterday, 9))
        env.answer(env.me, env.partner, mine, "q-dream", "Flying")
        env.answer(env.partner, env.me, ulid(at(yesterday, 10)), "q-dream", "The sea")
        env.answer(env.partner, env.me, ulid(at(twoDaysAgo, 8)), "q-song", "Our song")

        waitUntil { history(viewModel).size == 2 }
        val both = history(viewModel).getValue(yesterday)
        assertEquals(setOf("Flying", "The sea"), both.map { it.answer }.toSet())
        assertTrue(both.all { !it.blurred && it.question == "What did you dream of?" })
        assertEquals("name-hist-partner", both.single { it.answeredByPartner }.partnerName)
        val partnerOnly = history(viewModel).getValue(twoDaysAgo).single()
        assertTrue(partnerOnly.answeredByPartner && partnerOnly.blurred)

        // Editing one's own answer from the history: the new text is kept and marked as edited.
        val editable = both.single { it.answerId == mine }
        UpdateAnswerReference(viewModel).invoke("Flying high", editable)
        waitUntil { history(viewModel).getValue(yesterday).any { it.answer == "Flying high" } }
        assertTrue(history(viewModel).getValue(yesterday).single { it.answerId == mine }.edited)
        val restarted = QuestionTestEnv.loadedManager(application, env.database, env.prefs)
        waitUntil { restarted.getAnswers().value.any { it.id == mine && it.answer == "Flying high" && it.edited } }
    }

    @Test
    fun thePartnersAnswerCannotBeEdited() {
        val env = TodayTestEnv(application, "history-2")
        env.signInPaired("edit-partner")
        val viewModel = HistoryViewModel(env.manager, env.pairing, env.billing)
        env.answer(env.partner, env.me, ulid(Instant.now()), "q-meal", "Pizza")
        waitUntil { history(viewModel).isNotEmpty() }

        UpdateAnswerReference(viewModel).invoke("Sushi", history(viewModel).values.single().single())
        QuestionTestEnv.idle()

        assertEquals(listOf("Pizza"), env.manager.getAnswers().value.map { it.answer })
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
