package app.renbenor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import analytics.EventLogger
import app.util2.RenbeNorScreen
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import java.lang.reflect.Proxy
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.ramcosta.composedestinations.result.ResultBackNavigator
import consent.AdState
import consent.RewardedAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 14: the rewarded-ad screen, its view model and RewardedAdLoader. */
@RunWith(AndroidJUnit4::class)
class RenbeNorScreenTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Records what the screen hands back. */
    private class RecordingNavigator : ResultBackNavigator<Boolean> {
        val results = mutableListOf<Boolean>()
        var canceled = 0
        override fun navigateBack(result: Boolean, onlyIfResumed: Boolean) { results += result }
        override fun setResult(result: Boolean) { results += result }
        override fun navigateBack(onlyIfResumed: Boolean) { canceled++ }
    }

    @Before
    fun setUp() {
        AdTestSetup.init(context, mapOf("ad_provider" to "1", "mediation_active" to true, "android_admob_rewarded_id" to "rewarded-unit"))
    }

    private fun viewModel() = RenbeNorViewModel(context, EventLogger(FirebaseAnalytics.getInstance(context)))

    /** The system reports a Wi-Fi network to the view model's network callback. */
    private fun connectWifi(viewModel: RenbeNorViewModel) {
        val network = ShadowNetwork.newInstance(100)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setNetworkCapabilities(network, capabilities)
        viewModel.networkCallback.onAvailable(network)
        AdTestSetup.idleMain()
    }

    /** Consent as the app obtains it at start (ActivityAdInitializer with provider 1). */
    private fun obtainConsent() {
        runBlocking { (ActivityAdInitializer(compose.activity, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        AdTestSetup.idleMain()
    }

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun watchingTheLoadedAdGoesBackWithTrue() {
        obtainConsent()
        val viewModel = viewModel()
        connectWifi(viewModel)
        val navigator = RecordingNavigator()
        compose.setContent { RenbeNorScreen(navigator, viewModel) }
        compose.waitForIdle()
        AdTestSetup.idleMain()

        assertTrue(viewModel.adLoaded.value)
        compose.onNodeWithText("Watch ad").assertIsDisplayed().performClick()
        compose.waitForIdle()

        assertEquals(listOf(true), navigator.results.distinct())
        assertTrue(viewModel.adFinished.value)
    }

    @Test
    fun withoutNetworkNothingLoadsAndCloseGoesBackWithoutResult() {
        obtainConsent()
        val viewModel = viewModel()
        val navigator = RecordingNavigator()
        compose.setContent { RenbeNorScreen(navigator, viewModel) }
        compose.waitForIdle()
        AdTestSetup.idleMain()

        compose.onNodeWithText("No internet connection").assertIsDisplayed()
        assertFalse(viewModel.adLoaded.value)
        assertNull(viewModel.rewardedAd)
        compose.onNodeWithText("Close").performClick()
        assertEquals(1, navigator.canceled)
        assertTrue(navigator.results.isEmpty())
        assertNull(AdState.callback)
    }

    @Test
    fun losingTheOnlyTransportMarksTheScreenOffline() {
        val viewModel = viewModel()
        connectWifi(viewModel)
        assertTrue(viewModel.hasNetwork.value)

        viewModel.networkCallback.onLost(ShadowNetwork.newInstance(100))
        AdTestSetup.idleMain()

        assertFalse(viewModel.hasNetwork.value)
    }

    @Test
    fun aFailedLoadEndsTheAdPartOnlyWhileOnline() {
        val viewModel = viewModel()
        val failure = LoadAdError(3, "no fill", "com.google.android.gms.ads")

        AdLoadCallback(viewModel).onAdFailedToLoad(failure)
        assertFalse(viewModel.adFinished.value)

        connectWifi(viewModel)
        AdLoadCallback(viewModel).onAdFailedToLoad(failure)
        assertTrue(viewModel.adFinished.value)
    }

    @Test
    fun theMediatedAdsRewardReachesTheOpenScreen() {
        val viewModel = viewModel()
        assertEquals(viewModel, AdState.callback)

        RewardedAdListener().onUserRewarded(stub<MaxAd>(), stub<MaxReward>())

        assertTrue(viewModel.adFinished.value)
        assertNull(AdState.rewardedAd)
    }

    @Test
    fun withoutConsentTheLoaderDoesNotLoad() {
        val viewModel = viewModel()
        connectWifi(viewModel)
        val navigator = RecordingNavigator()
        compose.setContent { RenbeNorScreen(navigator, viewModel) }
        compose.waitForIdle()
        AdTestSetup.idleMain()

        assertFalse(viewModel.adLoaded.value)
        assertNull(viewModel.rewardedAd)
    }
}
