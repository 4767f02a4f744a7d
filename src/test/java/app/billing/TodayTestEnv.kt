package app.billing

import analytics.EventLogger
import analytics.UserProperties
import android.app.Application
import app.billing.QuestionTestEnv.waitUntil
import app.model.User
import app.navigation.ConfigActions
import at.talrerix.zalvelin.data.database.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth

/**
 * The objects the home screens' view models get from the app's dependency graph: the question
 * manager, the user manager (PairingViewModel) with a user signed in and paired through the app's
 * own calls, the purchase manager and the connectivity monitor. Call after QuestionTestEnv.initFirebase
 * and after seeding the questions.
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
    val partner: User get() = pairing.partner.value as User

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

    /** An answer the server holds for [author], reloaded by the manager as the app does. */
    fun answer(author: User, forUser: User, id: String, questionId: String, text: String) {
        QuestionTestEnv.seedAnswer(author.uid, id, questionId, text, forUser.uid)
        var finished = false
        manager.reloadAnswers(author, forUser.uid, "0") { finished = true }
        waitUntil { finished }
    }
}
