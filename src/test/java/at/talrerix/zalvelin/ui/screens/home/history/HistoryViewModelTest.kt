package at.talrerix.zalvelin.ui.screens.home.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.question
import app.billing.QuestionTestEnv.waitUntil
import app.billing.TodayTestEnv
import app.model.User
import com.google.firebase.Timestamp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * When HistoryViewModel lets hidden answers show (isUnlocked), a rule of premium that HistoryTest
 * cannot reach from the start (the store answers unpaid there).
 */
@RunWith(AndroidJUnit4::class)
class HistoryViewModelTest {
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        QuestionTestEnv.initFirebase(application)
        QuestionTestEnv.seedQuestions("q-dream" to question("What did you dream of?"))
    }

    @Test
    fun oldAnswersShowOnlyWithPremiumAndWhileBothUsersShowTheirAnswers() {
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
