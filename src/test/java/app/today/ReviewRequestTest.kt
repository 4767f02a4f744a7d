package app.today

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/**
 * The in-app review prompt. The app asks for it after an answer once the user has given five
 * answers (over at least three days, which the app's java.time clock does not let a test pass), so the
 * effect is run here as the today screen runs it.
 */
@RunWith(AndroidJUnit4::class)
class ReviewRequestTest {
    private fun run(block: Any) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (block as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    private fun reviewErrors() = ShadowLog.getLogsForTag("Debug").filter { it.msg.startsWith("In app review error") }

    @Test
    fun reviewPromptWithoutPlayStoreOnlyLogsTheFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShadowLog.clear()

        // The real Play review library: without the Play Store the request fails and nothing opens.
        run(ReviewRequestEffect(activity, mutableStateOf(true), null))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(1, reviewErrors().size)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noReviewIsRequestedWhileNotDue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShadowLog.clear()

        run(ReviewRequestEffect(activity, mutableStateOf(false), null))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(reviewErrors().isEmpty())
    }
}
