package at.talrerix.zalvelin.widget

import android.app.Application
import android.content.Intent
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.action.ActionCallback
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import at.talrerix.zalvelin.RootActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Home-screen widget actions (job 17): tapping a widget element runs its Glance action callback,
 * which opens the app's activity in a new task, for the premium and profile elements with the
 * screen to show.
 */
@RunWith(AndroidJUnit4::class)
class WidgetActionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun tap(callback: ActionCallback): Intent {
        runBlocking { callback.onAction(app, AppWidgetId(7), actionParametersOf()) }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RootActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        return started
    }

    @Test
    fun openAppStartsTheAppWithoutADestination() {
        val started = tap(OpenAppActionCallback())
        assertFalse(started.hasExtra("DESTINATION"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun premiumElementOpensTheBuyPremiumScreen() {
        assertEquals("buypremium", tap(OpenPremiumScreenCallback()).getStringExtra("DESTINATION"))
    }

    @Test
    fun profileElementAsksForTheProfileScreen() {
        assertEquals("profile", tap(OpenProfileActionCallBack()).getStringExtra("DESTINATION"))
    }
}
