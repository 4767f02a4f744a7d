/*
 * Builds the objects that settings-screen tests use: a QuestionManager, BillingViewModel and
 * PairingViewModel on one in-memory Room database and the ui-test preferences. Before that, it
 * resets Firebase and deletes the Questions and User collections. The order in init matters:
 * Firebase is started and the questions are seeded before the manager loads, and the manager
 * exists before PairingViewModel receives it. signIn and signInPaired call the real sign-in and
 * pairing code, then wait until the view model's state has caught up. RecordingNavigator records
 * navigation calls, so tests can check routes and back steps without a real navigation host.
 */
package app.settings

import analytics.EventLogger
import analytics.UserProperties
import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import app.billing.AppPreferences
import app.billing.BillingViewModel
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.billing.QuestionTestEnv
import app.model.User
import app.navigation.ConfigActions
import at.talrerix.zalvelin.data.database.AppDatabase
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.Shadows.shadowOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import managers.NetworkManager

/**
 * Test setup of the settings, categories, profile, knock and reminder screens (area F): the app's
 * user manager (PairingViewModel) on the Firebase stand-ins, a user signed in anonymously and paired
 * with a partner through the app's own pairing call, and a navigator that records where it was sent.
 */
class UiTestEnv(val app: Application) {
    val database: AppDatabase = QuestionTestEnv.database(app)
    /**
     * The file name is fixed, unlike QuestionTestEnv.preferences. So every UiTestEnv in one
     * process shares the same preferences file.
     */
    val prefs: AppPreferences = AppPreferences(app.getSharedPreferences("ui-test", Context.MODE_PRIVATE))
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
    val questions: QuestionManager
    val billing: BillingViewModel
    val pairing: PairingViewModel
    /**
     * The network object returns this same state on every call. Setting it to false makes every
     * reader see the app as offline.
     */
    val online = mutableStateOf(true)
    val network = object : NetworkManager {
        override fun getConnectedState(): State<Boolean> = online
    }

    init {
        // Must run first: it replaces the Firebase app and deletes both collections, so nothing
        // from an earlier test reaches the objects built below.
        initFirebase(app)
        // Signs out, so no user left from another test counts as signed in when PairingViewModel
        // is built.
        FirebaseAuth.getInstance().signOut()
        // A few questions on the server, so that pairing can pick the pair's next question.
        QuestionTestEnv.seedQuestions(
            "q1" to QuestionTestEnv.question("What made you smile today?"),
            "q2" to QuestionTestEnv.question("Where do you want to travel?"),
            "q3" to QuestionTestEnv.question("What is your secret wish?", category = "adult"),
        )
        // loadedManager blocks until the seeded questions are loaded, so the list is ready before
        // any pairing call needs it.
        questions = QuestionTestEnv.loadedManager(app, database, prefs)
        billing = BillingViewModel(app, network, prefs)
        pairing = PairingViewModel(
            FirebaseFirestore.getInstance(), app, FirebaseAuth.getInstance(), prefs, questions,
            UserProperties(analytics), EventLogger(analytics), database, billing,
        )
    }

    /**
     * The cast throws while no user is loaded, so read this only after signIn has returned.
     */
    val user: User get() = pairing.user.value as User
    val partner: User? get() = pairing.partner.value as User?

    /** Signs in anonymously and loads (creates) the user document as the navigator screen does. */
    fun signIn(): User {
        FirebaseAuth.getInstance().signInAnonymously()
        // Waits first for the auth state and then for the loaded user with the same uid, so the
        // return value below is never null.
        QuestionTestEnv.loadSignedInUser(pairing)
        return user
    }

    /** Signs in and pairs with a partner named [partnerName] whose category choice is [partnerCategories]. */
    fun signInPaired(partnerName: String = "Sam", partnerCategories: Map<String, Boolean> = emptyMap()): User {
        val me = signIn()
        // The partner document already points back at the user, so the pairing call finds both
        // sides linked. categoryConfig lets a test give the partner its own category choices.
        FirebaseFirestore.getInstance().collection("User").document(PARTNER_ID).set(
            mapOf(
                "uid" to PARTNER_ID, "name" to partnerName, "pairedUserId" to me.uid, "FCMToken" to "partner-token",
                "categoryConfig" to partnerCategories,
            )
        )
        pairing.updatePairedUserId(PARTNER_ID, ConfigActions.IGNORED_ERROR_2)
        // Waits only until the partner is loaded, then returns the user as PairingViewModel holds
        // it at that moment.
        waitUntil { partner != null }
        return user
    }

    /** The stored user document of [uid]. */
    fun document(uid: String): Map<String, Any?> =
        FirebaseFirestore.getInstance().collection("User").document(uid).get().result.data ?: emptyMap()

    /**
     * The same polling as QuestionTestEnv: it applies snapshot writes and runs the main looper
     * between checks, for up to 15 seconds by default.
     */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) = QuestionTestEnv.waitUntil(timeoutMillis, condition)

    companion object {
        // The same partner uid for every call of signInPaired. initFirebase deletes this document
        // again before the next environment is built.
        const val PARTNER_ID = "partner-1"

        // Registrars that Firebase finds through the ComponentDiscoveryService metadata set up
        // below. Next to QuestionTestEnv's list, this one adds the dynamic links registrar.
        private val registrars = listOf(
            "com.google.firebase.FirebaseCommonKtxRegistrar",

            "com.google.firebase.installations.FirebaseInstallationsRegistrar",
            "com.google.firebase.abt.component.AbtRegistrar",
            "com.google.firebase.remoteconfig.RemoteConfigRegistrar",

            "com.google.firebase.messaging.FirebaseMessagingRegistrar",
            "com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
        )

        /**
         * The Firebase app of app.billing.QuestionTestEnv plus Cloud Messaging, which the user
         * manager asks for the device's token.
         */
        fun initFirebase(app: Application) {
            // Removes any FirebaseApp left by an earlier test, so initializeApp can create the
            // default app again.
            FirebaseApp.clearInstancesForTest()
            val service = ServiceInfo().apply {
                name = ComponentDiscoveryService::class.java.name
                packageName = app.packageName
                metaData = Bundle().apply {
                    registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
                }
            }
            // Adds the service and its metadata to Robolectric's package manager, where Firebase
            // looks up the registrars when it starts.
            shadowOf(app.packageManager).addOrUpdateService(service)
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("zalvelin-test")
                    .setApiKey("AIzaTestKey").setGcmSenderId("1234567890").build(),
            )
            // Turns reactions on by default. Only completion is awaited here; the result is not
            // checked for success.
            val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_reactions_enabled" to true))
            QuestionTestEnv.waitUntil { defaults.isComplete }
            FirebaseFirestore.getInstance().collection("Questions").get().result.documents.forEach { it.reference.delete() }
            // Also deletes the User documents, so a user or partner made by an earlier test cannot
            // be read here.
            FirebaseFirestore.getInstance().collection("User").get().result.documents.forEach { it.reference.delete() }
        }
    }
}

/** A DestinationsNavigator that records the routes it was sent to and the pops. */
class RecordingNavigator : DestinationsNavigator {
    /**
     * Routes are kept in the order of the calls. The Direction overloads store direction.route, so
     * tests can compare every entry as a plain string.
     */
    val routes = mutableListOf<String>()
    /**
     * Each navigateUp or popBackStack call adds one and reports success. clearBackStack does not
     * count and always returns true.
     */
    var pops = 0

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        routes += direction.route
    }

    override fun navigate(route: String, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        routes += route
    }

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        routes += direction.route
    }

    override fun navigate(route: String, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        routes += route
    }

    override fun navigateUp(): Boolean {
        pops++
        return true
    }

    override fun popBackStack(): Boolean {
        pops++
        return true
    }

    override fun popBackStack(route: Route, inclusive: Boolean, saveState: Boolean): Boolean {
        pops++
        return true
    }

    override fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean): Boolean {
        pops++
        return true
    }

    override fun clearBackStack(route: Route): Boolean = true

    override fun clearBackStack(route: String): Boolean = true
}
