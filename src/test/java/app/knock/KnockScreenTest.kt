package app.knock

import analytics.EventLogger
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.ReminderScheduler
import app.glance.util.TodayScreen
import app.renbenor.AdTestSetup
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import app.zalvelin.compose.ComposeHelpers
import app.zalvelin.ui.KnockContent
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.ads.FullScreenContentCallback
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec
import org.junit.Assert.assertEquals

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Knock (job 11): the today card of a partner who has not answered opens the knock screen; the user
 * nudges the partner with a message; then the four-hour wait runs and the screen shows the time left
 * instead of the message field. After a knock a user without premium sees an interstitial (job 15).
 */
@RunWith(AndroidJUnit4::class)
class KnockScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
        env.signInPaired()
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(): KnockViewModel {
        val model = KnockViewModel(env.app, env.prefs, env.network, env.pairing, EventLogger(env.analytics))
        compose.setContent {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bellnotification))
            val progress = animateLottieCompositionAsState(composition.value)
            val message = remember { mutableStateOf(TextFieldValue("")) }
            KnockContent(
                navigator, progress, message, composition,
                model.knockState as State<String?>, model.isKnocking as MutableState<Boolean>,
                remember { mutableStateOf(true) }, remember { mutableStateOf(false) },
                model, LocalContext.current, compose.activity,
            )
        }
        compose.waitForIdle()
        return model
    }

    @Test
    fun knockingStartsTheFourHourWait() {
        val model = show()
        assertNull(model.knockState.value)

        compose.onNode(hasSetTextAction()).performTextInput("Answer today's question!")
        compose.onNodeWithText("Knock").performClick()
        compose.waitForIdle()

        env.waitUntil { model.knockState.value != null }
        val sentAt = env.prefs.preferences.getLong(env.prefs.lastKnockSentKey, 0L)
        assertTrue(System.currentTimeMillis() - sentAt < 60_000)
        compose.onNodeWithText("Your partner got your knock.").assertExists()
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        compose.onNodeWithText(model.knockState.value as String).assertExists()
    }

    @Test
    fun aKnockWithinFourHoursKeepsTheWaitRunning() {
        env.prefs.preferences.edit().putLong(env.prefs.lastKnockSentKey, System.currentTimeMillis() - 60 * 60 * 1000).apply()
        val model = show()

        env.waitUntil { model.knockState.value != null }
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        compose.onNodeWithText("Your partner got your knock.").assertExists()
    }

    @Test
    fun withoutInternetTheKnockIsNotSent() {
        env.online.value = false
        val model = show()

        compose.onNode(hasSetTextAction()).performTextInput("Hello")
        compose.onNodeWithText("Knock").performClick()
        compose.waitForIdle()

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertNull(model.knockState.value)
        assertEquals(0L, env.prefs.preferences.getLong(env.prefs.lastKnockSentKey, 0L))
        compose.onNode(hasSetTextAction()).assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTodayCardOfAPartnerWhoHasNotAnsweredOpensTheKnockScreen() {
        val today = TodayViewModel(env.questions, env.pairing, env.prefs, EventLogger(env.analytics), ReminderScheduler(env.prefs, env.app), env.database, env.billing, env.network)
        today.skipQuestion(false)
        val noResults = object : ResultRecipient<DestinationSpec<*>, Boolean> {
            @Composable
            override fun onNavResult(listener: (NavResult<Boolean>) -> Unit) {}
            @Composable
            override fun onResult(listener: (Boolean) -> Unit) {}
        }
        compose.setContent { TodayScreen(today, navigator, noResults) }
        env.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("Knock").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Knock").performClick()

        assertEquals(listOf("knock_screen"), navigator.routes)
    }

    @Test
    fun afterAKnockAUserWithoutPremiumSeesTheInterstitial() {
        AdTestSetup.configure(mapOf("ad_provider" to "1", "mediation_active" to true, "android_interstitial_ad_unit_id" to "interstitial-unit"))
        val model = KnockViewModel(env.app, env.prefs, env.network, env.pairing, EventLogger(env.analytics))
        compose.setContent { ComposeHelpers.KnockScreen(model, navigator) }
        // The screen asks for consent, then loads the interstitial.
        env.waitUntil { compose.waitForIdle(); model.countdownTimer != null }
        var shown = 0
        model.countdownTimer!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shown++ }
        })

        compose.onNode(hasSetTextAction()).performTextInput("Answer today's question!")
        compose.onNodeWithText("Knock").performClick()
        env.waitUntil { model.knockState.value != null }

        assertEquals(1, shown)
    }
}
