package at.talrerix.zalvelin.receiver

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.billing.QuestionTestEnv
import app.billing.QuestionTestEnv.waitUntil
import app.model.User
import app.navigation.ConfigActions
import at.talrerix.zalvelin.application.ZalveLinApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import java.time.Instant
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Push messages (job 16): the app's messaging service, created by the platform and injected from the
 * app's dependency graph, reloads the partner's answers on an "answerEdit" message and stores a new
 * device token in the user's document.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ZalveLinApp::class)
class MessagingServiceTest {
    private lateinit var service: ZalveLinFirebaseMessagingService
    private lateinit var users: PairingViewModel
    private lateinit var me: User

    private fun userDocument(uid: String) = FirebaseFirestore.getInstance().collection("User").document(uid)

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        service = Robolectric.buildService(ZalveLinFirebaseMessagingService::class.java).create().get()
        users = service.userManager as PairingViewModel
        FirebaseAuth.getInstance().signInAnonymously()
        QuestionTestEnv.loadSignedInUser(users)
        me = users.user.value as User
    }

    @Test
    fun answerEditReloadsThePartnersAnswers() {
        val questions = service.questionManager as QuestionManager
        val answerId = QuestionTestEnv.ulid(Instant.now())
        QuestionTestEnv.seedAnswer("push-partner", answerId, "q1", "Blue", forUser = me.uid)
        userDocument("push-partner").set(mapOf("uid" to "push-partner", "name" to "Sam", "pairedUserId" to me.uid))
        users.updatePairedUserId("push-partner", ConfigActions.IGNORED_ERROR_2)
        waitUntil { users.partner.value != null && questions.getAnswers().value.any { it.id == answerId } }

        // The partner edits the answer; the server tells the device.
        QuestionTestEnv.seedAnswer("push-partner", answerId, "q1", "Green", forUser = me.uid)
        service.onMessageReceived(RemoteMessage.Builder("push-test").addData("type", "answerEdit").build())

        waitUntil { questions.getAnswers().value.single { it.id == answerId }.answer == "Green" }
    }

    @Test
    fun aNewTokenIsStoredInTheUsersDocument() {
        service.onNewToken("token-after-refresh")

        waitUntil { userDocument(me.uid).get().result.data?.get("FCMToken") == "token-after-refresh" }
    }
}
