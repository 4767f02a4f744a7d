package app.billing

import analytics.EventLogger
import analytics.UserProperties
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.Room
import app.firestore.UserMapper
import app.model.User
import app.navigation.ConfigActions
import at.talrerix.zalvelin.data.database.AppDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import managers.IapManager
import org.robolectric.Shadows.shadowOf

/**
 * Test setup of the question, answer and reaction data (area A): a Firebase app with Remote Config
 * defaults, a fresh in-memory Room database per test, the app's QuestionManager on them, and the
 * question list on the Firestore stand-in. Answers and reactions get there through the app's own calls.
 */
object QuestionTestEnv {
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.abt.component.AbtRegistrar",
        "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
        // Cloud Messaging: the user manager asks it for the device's token when it starts.
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
    )

    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /** No store products: the question manager keeps the purchase manager only as a dependency. */
    object NoProducts : IapManager {
        override fun getProducts(): StateFlow<Map<String, *>> = MutableStateFlow(emptyMap<String, Any>())
    }

    fun initFirebase(context: Context, remoteConfig: Map<String, Any> = mapOf("android_reactions_enabled" to true)) {
        FirebaseApp.clearInstancesForTest()
        val service = ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = context.packageName
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(context.packageManager).addOrUpdateService(service)
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("zalvelin-test").setApiKey("AIzaTestKey")
                .setGcmSenderId("1234567890").build(),
        )
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig)
        waitUntil { task.isComplete }
        check(task.isSuccessful) { "remote config defaults not set" }
        // The question list is one collection for every test: start each test without one.
        firestore.collection("Questions").get().result.documents.forEach { it.reference.delete() }
    }

    fun database(context: Context): AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    fun preferences(context: Context, name: String): AppPreferences =
        AppPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    fun manager(context: Context, database: AppDatabase, preferences: AppPreferences): QuestionManager {
        val analytics = FirebaseAnalytics.getInstance(context)
        return QuestionManager(firestore, database, EventLogger(analytics), UserProperties(analytics), preferences, NoProducts)
    }

    /** A manager whose start-up load (Room, then the Questions collection) has finished. */
    fun loadedManager(context: Context, database: AppDatabase, preferences: AppPreferences): QuestionManager =
        manager(context, database, preferences).also { manager -> waitUntil { (manager.questionsById.value as Map<*, *>).isNotEmpty() } }

    /** Runs the main looper, applies snapshot writes and waits (background coroutines) until the condition holds. */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < until) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        check(condition()) { "condition not reached in $timeoutMillis ms" }
    }

    /**
     * After a sign-in: once the user manager has heard of the account, loads its user as the
     * navigator screen does (at.talrerix.zalvelin.NavigatorViewModel).
     */
    fun loadSignedInUser(pairing: PairingViewModel) {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        waitUntil { (pairing.authUserState.value as FirebaseUser?)?.uid == uid }
        pairing.loadUser(ConfigActions.IGNORED_ERROR_2)
        waitUntil { (pairing.user.value as User?)?.uid == uid }
    }

    /** Runs what is due on the main looper (task listeners) after applying snapshot writes. */
    fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun rowCount(database: AppDatabase, table: String): Int =
        database.query("SELECT COUNT(*) FROM $table", null).use { cursor -> cursor.moveToFirst(); cursor.getInt(0) }

    fun user(uid: String, partner: String?) =
        User(uid, partner, "name-$uid", "token", "en", "android", "1.0", null, null, null, Timestamp.now(), false, null, null, emptyMap(), true, true, emptyList())

    /** The user [uid] as the server holds it, read as the app reads a partner's document. */
    fun serverUser(uid: String): User = UserMapper.fromSnapshot(firestore.collection("User").document(uid).get().result)

    /** The Questions collection as the server keeps it: one document, question id -> fields. */
    fun seedQuestions(vararg questions: Pair<String, Map<String, Any>>) {
        firestore.collection("Questions").document("all").set(questions.toMap())
    }

    fun question(text: String, category: String = "general", recurring: Long = -1L) =
        mapOf("en" to text, "category" to category, "type" to "text", "recurring" to recurring, "stage" to 0L)
}
