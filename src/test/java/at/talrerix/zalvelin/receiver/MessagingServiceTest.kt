package at.talrerix.zalvelin.receiver

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.waitUntil
import app.billing.TodayTestEnv
import app.model.User
import app.navigation.ConfigActions
import app.today.editTodaysAnswer
import at.talrerix.zalvelin.application.ZalveLinApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Push messages (job 16): the app's messaging service, created by the platform and injected from the
 * app's dependency graph, reloads the partner's answers on an "answerEdit" message. (A new device
 * token, from the start: SettingsTest.)
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ZalveLinApp::class)
class MessagingServiceTest {
    private lateinit var service: ZalveLinFirebaseMessagingService
    private lateinit var users: PairingViewModel
    private lateinit var me: User

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        service = Robolectric.buildService(ZalveLinFirebaseMessagingService::class.java).create().get()
        users = service.userManager as PairingViewModel
        signIn("push-me")
        QuestionTestEnv.loadSignedInUser(users)
        me = users.user.value as User
    }

    private fun signIn(account: String) = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null))

    @Test
    fun answerEditReloadsThePartnersAnswers() {
        val questions = service.questionManager as QuestionManager
        // The partner's app answers ("sendAnswer"); then the user's app signs in again and pairs.
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("Favourite colour?"))
        val partnerApp = TodayTestEnv(service.application, "push-partner")
        partnerApp.signIn("push-partner", me.uid)
        val partner = partnerApp.me
        val blue = partnerApp.answerToday("Blue")
        signIn("push-me")
        waitUntil { (users.user.value as User?)?.uid == me.uid }
        users.updatePairedUserId(partner.uid, ConfigActions.IGNORED_ERROR_2)
        waitUntil { users.partner.value != null && questions.getAnswers().value.any { it.id == blue.id } }

        // The partner edits the answer on their own device ("editAnswer"): the Auth stand-in has one
        // user per process, so the partner is signed in just for the call, unseen by this app.
        signIn("push-partner")
        editTodaysAnswer(partnerApp.manager, partner, blue, "Green")
        signIn("push-me")
        QuestionTestEnv.idle()
        assertEquals("Blue", questions.getAnswers().value.single { it.id == blue.id }.answer)
        // The server tells the device.
        service.onMessageReceived(RemoteMessage.Builder("push-test").addData("type", "answerEdit").build())

        waitUntil { questions.getAnswers().value.single { it.id == blue.id }.answer == "Green" }
    }
}
