package at.talrerix.zalvelin.ui.screens.knock

import android.content.Context
import android.os.SystemClock
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.BOB
import at.talrerix.zalvelin.StartEnv.countdownsTicking
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.screenTexts
import at.talrerix.zalvelin.ui.screens.knock.Hosts.appLovinInitListener
import at.talrerix.zalvelin.ui.screens.knock.Hosts.appLovinInitialised
import at.talrerix.zalvelin.ui.screens.knock.Hosts.partnersPhoneGetsPushToken
import at.talrerix.zalvelin.ui.screens.knock.Hosts.phoneOf
import at.talrerix.zalvelin.ui.screens.knock.Hosts.wifi
import com.google.android.ump.UserMessagingPlatform
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Knock and the interstitial after it, from the start: Bob and Alice pair through the app;
 * Alice's phone gets its push token; on Bob's phone the today card of Alice, who has not answered, opens the
 * knock screen, and Bob knocks ("knock"). A second knock within four hours shows the time left; once the four
 * hours have passed the screen asks for a message again.
 */
@RunWith(AndroidJUnit4::class)
class KnockTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val knock = app.getString(R.string.knock_send)
    private val countdown = Regex("\\d\\d:\\d\\d:\\d\\d")

    @Before
    fun setUp() {
        Hosts.freshStart()
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        compose.pairCouple().close()
    }

    @After
    fun tearDown() = Hosts.freshStart()

    /** From Bob's today screen: the card of Alice, who has not answered, opens the knock screen. */
    private fun openKnockScreen() {
        compose.onNodeWithText(app.getString(R.string.today_partner_no_answer, "Alice")).assertExists()
        compose.onNodeWithText(knock).performClick()
        compose.waitUntil { app.getString(R.string.knock_header) in compose.screenTexts() }
    }

    private fun sendKnock(message: String) {
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput(message)
        compose.onNodeWithText(knock).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** How many ads the Mobile Ads SDK showed (in its own activity) since the last call. */
    private fun adsShown(scenario: ActivityScenario<RootActivity>): Int {
        val started = mutableListOf<String?>()
        scenario.onActivity { activity -> generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className } }
        return started.count { it == "com.google.android.gms.ads.AdActivity" }
    }

    private fun timeLeft() = compose.screenTexts().singleOrNull { countdown.matches(it) }

    private fun knocksAndWaitsFourHours() {
        partnersPhoneGetsPushToken(ALICE, "alice-phone")
        val before = appLovinInitListener()
        compose.phoneOf(BOB).use {
            // Ads decide whether the knock button works: the AppLovin SDK (the default provider) reports it is ready.
            compose.waitUntil(15_000) { appLovinInitListener().let { it != null && it !== before } }
            appLovinInitialised(appLovinInitListener()!!)
            openKnockScreen()

            sendKnock("Answer today's question!")
            assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
            assertNull(timeLeft())

            wifi()
            compose.onNodeWithText(knock).performScrollTo().performClick()
            compose.waitUntil(15_000) { timeLeft() != null }
            assertTrue(timeLeft()!!.startsWith("03:59:") || timeLeft() == "04:00:00")
            compose.onNodeWithText(app.getString(R.string.knock_sent)).assertExists()
            compose.onNode(hasSetTextAction()).assertDoesNotExist()

            // Back on the today screen the left knock screen's countdown stops; on the knock screen again the wait goes on.
            assertEquals(1, countdownsTicking(kind = 2))
            compose.onNodeWithContentDescription(app.getString(R.string.close)).performClick()
            compose.waitUntil(15_000) { countdownsTicking(kind = 2) == 0 }
            openKnockScreen()
            compose.waitUntil { timeLeft() != null }
            compose.onNode(hasSetTextAction()).assertDoesNotExist()

            SystemClock.sleep(Duration.ofHours(4).toMillis())
            compose.waitUntil { compose.screenTexts().none { countdown.matches(it) } }
            compose.onNode(hasSetTextAction()).assertExists()
        }
    }

    @Test
    fun knockingStartsTheFourHourWait() = knocksAndWaitsFourHours()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun knockingStartsTheFourHourWaitOnAPhone() = knocksAndWaitsFourHours()

    @Test
    fun afterAKnockGooglesInterstitialShowsToAUserWithoutPremium() {
        compose.serverConfig("ad_provider" to "1", "mediation_active" to true, "android_interstitial_ad_unit_id" to "interstitial-unit")
        partnersPhoneGetsPushToken(ALICE, "alice-phone")
        compose.phoneOf(BOB).use { scenario ->
            // The app asked for consent as it started.
            assertTrue(UserMessagingPlatform.getConsentInformation(app).canRequestAds())
            wifi()
            openKnockScreen()
            // The interstitial loads with the knock screen and shows only after the knock.
            assertEquals(0, adsShown(scenario))

            sendKnock("Answer today's question!")

            compose.waitUntil(15_000) { timeLeft() != null }
            assertEquals(1, adsShown(scenario))
        }
    }
}
