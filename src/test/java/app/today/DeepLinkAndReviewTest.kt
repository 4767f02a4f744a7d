package app.today

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.navOptions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 18: the premium deep link of the today screen and the in-app review prompt. */
@RunWith(AndroidJUnit4::class)
class DeepLinkAndReviewTest {
    /** Records the routes it is asked to open, with the options their builder sets. */
    private class RecordingNavigator : DestinationsNavigator {
        val routes = mutableListOf<Pair<String, NavOptions>>()
        override fun navigate(route: String, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
            routes += route to navOptions(builder)
        }
        override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) = navigate(direction.route, onlyIfResumed, builder)
        override fun navigate(direction: Direction, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = error("not used")
        override fun navigate(route: String, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = error("not used")
        override fun navigateUp() = false
        override fun popBackStack() = false
        override fun popBackStack(route: Route, inclusive: Boolean, saveState: Boolean) = false
        override fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean) = false
        override fun clearBackStack(route: Route) = false
        override fun clearBackStack(route: String) = false
    }

    private fun run(block: Any) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (block as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    private fun activityWith(destination: String?): Activity {
        val intent = Intent(Intent.ACTION_MAIN)
        if (destination != null) intent.putExtra("DESTINATION", destination)
        return Robolectric.buildActivity(Activity::class.java, intent).setup().get()
    }

    @Test
    fun premiumDeepLinkOpensBuyPremiumOnce() {
        val activity = activityWith("buypremium")
        val navigator = RecordingNavigator()

        run(PremiumDeepLinkEffect(activity, navigator, null))
        run(PremiumDeepLinkEffect(activity, navigator, null))

        assertEquals(1, navigator.routes.size)
        assertEquals("buy_premium_screen", navigator.routes[0].first)
        assertTrue(navigator.routes[0].second.shouldLaunchSingleTop())
        assertNull(activity.intent.getStringExtra("DESTINATION"))
    }

    @Test
    fun otherDestinationsAreLeftToTheirScreens() {
        val activity = activityWith("profile")
        val navigator = RecordingNavigator()

        run(PremiumDeepLinkEffect(activity, navigator, null))

        assertTrue(navigator.routes.isEmpty())
        assertEquals("profile", activity.intent.getStringExtra("DESTINATION"))
    }

    private fun reviewErrors() = ShadowLog.getLogsForTag("Debug").filter { it.msg.startsWith("In app review error") }

    @Test
    fun reviewPromptWithoutPlayStoreOnlyLogsTheFailure() {
        val activity = activityWith(null)
        ShadowLog.clear()

        // The real Play review library: without the Play Store the request fails and nothing opens.
        run(ReviewRequestEffect(activity, mutableStateOf(true), null))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(1, reviewErrors().size)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noReviewIsRequestedWhileNotDue() {
        val activity = activityWith(null)
        ShadowLog.clear()

        run(ReviewRequestEffect(activity, mutableStateOf(false), null))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(reviewErrors().isEmpty())
    }
}
