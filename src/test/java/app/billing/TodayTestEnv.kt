package app.billing

import analytics.EventLogger
import analytics.UserProperties
import android.app.Application
import app.billing.QuestionTestEnv.waitUntil
import app.model.Answer
import app.model.User
import app.navigation.ConfigActions
import app.question.QuestionFound
import app.ui.callbacks.ReactionReloadHandler
import at.talrerix.zalvelin.data.database.AppDatabase
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * The objects the home screens' view models get from the app's dependency graph: the question
 * manager, the user manager (PairingViewModel) with a user signed in and paired through the app's
 * own calls, the purchase manager and the connectivity monitor. Call after QuestionTestEnv.initFirebase
 * and after seeding the questions.
 *
 * The Auth stand-in has one signed-in user per process, and every user manager follows it: where two
 * users take part, the partner's app does its part first (its own TodayTestEnv, signed in to a Google
 * account), then the user's app starts and signs in to its account.
 */
class TodayTestEnv(val application: Application, prefsName: String) {
    val database: AppDatabase = QuestionTestEnv.database(application)
    val prefs: AppPreferences = QuestionTestEnv.preferences(application, prefsName)
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    val eventLogger = EventLogger(analytics)
    val network = NetworkViewModel(application)
    val billing = BillingViewModel(application, network, prefs)
    val manager: QuestionManager = QuestionTestEnv.loadedManager(application, database, prefs)
    val pairing: PairingViewModel

    init {
        FirebaseAuth.getInstance().signOut()
        pairing = PairingViewModel(QuestionTestEnv.firestore, application, FirebaseAuth.getInstance(), prefs, manager, UserProperties(analytics), eventLogger, database, billing)
    }

    val me: User get() = pairing.user.value as User

    /**
     * Signs in anonymously (the user document is created as the navigator screen does) and pairs with the partner
     * [partnerUid], whose document the server holds with [partnerFields].
     */
    fun signInPaired(partnerUid: String, partnerFields: Map<String, Any> = emptyMap()) {
        FirebaseAuth.getInstance().signInAnonymously()
        QuestionTestEnv.loadSignedInUser(pairing)
        QuestionTestEnv.firestore.collection("User").document(partnerUid)
            .set(mapOf("uid" to partnerUid, "name" to "name-$partnerUid", "pairedUserId" to me.uid, "FCMToken" to "partner-token") + partnerFields)
        pairing.updatePairedUserId(partnerUid, ConfigActions.IGNORED_ERROR_2)
        waitUntil { pairing.partner.value != null && me.pairedUserId == partnerUid }
    }

    /**
     * Signs in to the Google account [account] (one uid per account in the Auth stand-in) and pairs,
     * through the app's own call, with [partnerUid]; the partner is loaded once its document points back.
     */
    fun signIn(account: String, partnerUid: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null))
        QuestionTestEnv.loadSignedInUser(pairing)
        pairing.updatePairedUserId(partnerUid, ConfigActions.IGNORED_ERROR_2)
        waitUntil { me.pairedUserId == partnerUid }
    }

    fun todayViewModel() =
        TodayViewModel(manager, pairing, prefs, eventLogger, ReminderScheduler(prefs, application), database, billing, network)

    /** Answers today's question with [text] as the today screen's dialog does ("sendAnswer"); returns the answer kept. */
    fun answerToday(text: String, viewModel: TodayViewModel = todayViewModel()): Answer {
        if (manager.currentQuestion.value !is QuestionFound) viewModel.skipQuestion(false)
        ReactionReloadHandler(9, viewModel, application).onSubmit(text)
        waitUntil { manager.getAnswers().value.any { it.answer == text } }
        return manager.getAnswers().value.first { it.answer == text }
    }

    companion object {
        /** The uid the Auth stand-in gives the Google account [account]. */
        fun uidOf(account: String): String =
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null)).result.user.uid
    }
}
