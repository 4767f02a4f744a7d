package at.talrerix.zalvelin.widget

import android.app.Application
import android.app.DatePickerDialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import app.di.AppServicesReceiver
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.waitForScreen
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Home-screen widget, placed and updated as a launcher would: it draws the app's name and
 * the premium offer, and the days together once the relationship start is picked on the profile;
 * its taps (the click responses of its RemoteViews) open the app, the premium screen and the profile tab.
 */
@RunWith(AndroidJUnit4::class)
class WidgetActionsTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /** Runs the main thread while time passes (Glance's session waits on it) until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** The widget's texts as drawn, each with the element that takes its tap. */
    private fun elements(view: View? = widgets.getViewFor(WIDGET)): Map<String, View> = when {
        view is TextView -> {
            var element: View = view
            while (!element.hasOnClickListeners() && element.parent is View) element = element.parent as View
            mapOf(view.text.toString() to element)
        }
        view is ViewGroup -> (0 until view.childCount).fold(emptyMap()) { all, i -> all + elements(view.getChildAt(i)) }
        else -> emptyMap()
    }

    /** Taps the element showing [text]; returns the activity start it leads to. */
    private fun tap(text: String): Intent {
        elements().getValue(text).performClick()
        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(RootActivity::class.java.name, started!!.component?.className)
        return started!!
    }

    @Test
    fun updatedWidgetDrawsItsElementsAndTheirTapsOpenTheAppPremiumAndProfile() {
        // Bob, paired with Alice through the app, is signed in on the device.
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        compose.pairCouple().close()
        while (shadowOf(app).nextStartedActivity != null) Unit // the sign-ins' account pickers

        // The launcher places the widget and asks for its update; Android names the app's process after
        // its package (Robolectric leaves it unset), and WorkManager runs Glance's session only there.
        app.applicationInfo.processName = app.packageName
        val receiver = ComponentName(app, AppServicesReceiver::class.java)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        widgets.bindAppWidgetId(WIDGET, receiver)
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET))
        )
        val title = app.getString(R.string.app_name)
        val premium = app.getString(R.string.widget_get_premium)
        waitUntil { elements().keys == setOf(title, premium) }

        assertEquals("buypremium", tap(premium).getStringExtra("DESTINATION"))
        val open = tap(title)
        assertFalse(open.hasExtra("DESTINATION"))

        // In the opened app, the user picks the day the relationship started on the profile.
        val toProfile = ActivityScenario.launch<RootActivity>(open).use {
            compose.onNodeWithText(app.getString(R.string.nav_profile)).performClick()
            compose.waitForScreen("profile_days")
            compose.onNodeWithTag("profile_days").performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            val start = LocalDate.now().minusDays(10)
            picker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val days = "${app.getString(R.string.profile_days_together)}: 10"
            waitUntil { days in elements() }
            tap(days)
        }
        assertEquals("profile", toProfile.getStringExtra("DESTINATION"))
        // The app opens on the profile tab, once: the destination is used up.
        ActivityScenario.launch<RootActivity>(toProfile).use { scenario ->
            compose.waitForScreen("profile_days")
            scenario.onActivity { assertFalse(it.intent.hasExtra("DESTINATION")) }
        }
    }

    private companion object {
        const val WIDGET = 7
    }
}
