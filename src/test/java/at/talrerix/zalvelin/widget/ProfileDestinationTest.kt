package at.talrerix.zalvelin.widget

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.AppWidgetId
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.AppPreferences
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The widget's profile element (job 17) opens the app on the profile of a paired user. */
@RunWith(AndroidJUnit4::class)
class ProfileDestinationTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun profileActionOpensTheProfileTabOnce() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val prefs = AppPreferences(app.getSharedPreferences("ZALVELIN_SHARED_PREF", Context.MODE_PRIVATE))
        prefs.preferences.edit().putBoolean(prefs.onboardingShownKey, true).commit()
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.signInAnonymously()
        val uid = auth.currentUser!!.uid
        val users = FirebaseFirestore.getInstance().collection("User")
        users.document("partner-1").set(mapOf("uid" to "partner-1", "name" to "Sam", "pairedUserId" to uid))
        users.document(uid).set(mapOf("uid" to uid, "name" to "Alex", "pairedUserId" to "partner-1"))

        runBlocking { OpenProfileActionCallBack().onAction(app, AppWidgetId(7), actionParametersOf()) }
        val intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<RootActivity>(intent).use { scenario ->
            compose.waitForScreen("profile_days")
            scenario.onActivity { assertFalse(it.intent.hasExtra("DESTINATION")) }
        }
    }
}
