package consent

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.knock.AdProviderInit
import app.dispatch.SdkInitListener
import app.renbenor.AdTestSetup
import app.runner.ForwardingCallback
import at.talrerix.zalvelin.R
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Job 15: consent and the ads setup behind the interstitial and rewarded ads. */
@RunWith(AndroidJUnit4::class)
class ConsentManagerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun setUp(provider: String, mediationActive: Boolean) =
        AdTestSetup.init(ApplicationProvider.getApplicationContext(), mapOf("ad_provider" to provider, "mediation_active" to mediationActive))

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun runAdProviderInit() {
        runBlocking { (AdProviderInit(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        AdTestSetup.idleMain()
    }

    @Test
    fun googleProviderRequestsConsentAndInitialisesAds() {
        setUp("1", true)

        runAdProviderInit()

        assertTrue(ConsentManager.consentInformation.canRequestAds())
        assertTrue(ConsentManager.initialized.get())
        assertEquals(true, ConsentManager.consentStateFlow.value)
    }

    @Test
    fun appLovinProviderSkipsTheConsentRequest() {
        setUp("2", true)

        runAdProviderInit()

        assertNull(ConsentManager.consentInformation)
        assertFalse(ConsentManager.initialized.get())
        assertEquals(false, ConsentManager.consentStateFlow.value)
    }

    @Test
    fun inactiveMediationSkipsTheConsentRequest() {
        setUp("1", false)

        runAdProviderInit()

        assertNull(ConsentManager.consentInformation)
        assertEquals(false, ConsentManager.consentStateFlow.value)
    }

    @Test
    fun adsAreInitialisedOnceLaterCallsOnlyFinish() {
        setUp("1", true)
        var finished = 0
        val onFinish = { finished++; Unit }

        ConsentManager.initialize(activity, ForwardingCallback(onFinish, 10))
        ConsentManager.initialize(activity, ForwardingCallback(onFinish, 10))
        AdTestSetup.idleMain()

        assertEquals(2, finished)
        assertEquals(true, ConsentManager.consentStateFlow.value)
    }

    @Test
    fun rewardedReloadBacksOffExponentiallyAndResetsOnLoad() {
        setUp("2", true)
        val listener = RewardedAdListener()
        AdState.rewardedLoaded.value = true
        val now = SystemClock.uptimeMillis()

        listener.onAdLoadFailed("unit", stub<MaxError>())
        listener.onAdLoadFailed("unit", stub<MaxError>())

        assertEquals(2.0, AdState.retryDelay, 0.0)
        assertFalse(AdState.rewardedLoaded.value)
        // The second retry waits 2^2 seconds.
        assertEquals(4000L, shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() - now)
        listener.onAdLoaded(stub<MaxAd>())
        assertEquals(0.0, AdState.retryDelay, 0.0)
        assertTrue(AdState.rewardedLoaded.value)
    }

    @Test
    fun appLovinSetUpCreatesTheInterstitialAndRetriesAFailedLoad() {
        setUp("2", true)

        SdkInitListener(activity, 3).onSdkInitialized(stub<AppLovinSdkConfiguration>())

        val interstitial = AdState.interstitialAd
        assertNotNull(interstitial)
        assertEquals(activity.getString(R.string.applovin_interstitial_ad_unit_id), interstitial.adUnitId)
        // The SDK reports that the load failed: the reload (AdLoadRunnable kind 0) waits 2^1 seconds.
        val now = SystemClock.uptimeMillis()
        InterstitialAdListener().onAdLoadFailed("unit", stub<MaxError>())
        assertEquals(2000L, shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() - now)
    }
}
