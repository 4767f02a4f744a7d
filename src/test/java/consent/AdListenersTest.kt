package consent

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.EventLogger
import app.dispatch.SdkInitListener
import app.renbenor.AdLoadCallback
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.knock.Hosts
import at.talrerix.zalvelin.ui.screens.knock.Hosts.stub
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Rules of the ad SDKs' callbacks that the from-start tests (KnockTest, RewardedAdTest) do not reach: the AppLovin
 * SDK cannot load an ad here, so its load failures and its reward, and a failed Google load, are played on the
 * listeners.
 */
@RunWith(AndroidJUnit4::class)
class AdListenersTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() = Hosts.freshStart()

    private fun viewModel() = RenbeNorViewModel(activity, EventLogger(FirebaseAnalytics.getInstance(activity)))

    /** Milliseconds from [now] to the last task posted to the main looper. */
    private fun lastDelay(now: Long) = shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() - now

    @Test
    fun rewardedReloadBacksOffExponentiallyAndResetsOnLoad() {
        val listener = RewardedAdListener()
        AdState.rewardedLoaded.value = true
        val now = SystemClock.uptimeMillis()

        listener.onAdLoadFailed("unit", stub<MaxError>())
        listener.onAdLoadFailed("unit", stub<MaxError>())

        assertFalse(AdState.rewardedLoaded.value)
        // The second retry waits 2^2 seconds.
        assertEquals(4000L, lastDelay(now))
        listener.onAdLoaded(stub<MaxAd>())
        assertEquals(0.0, AdState.retryDelay, 0.0)
        assertTrue(AdState.rewardedLoaded.value)
    }

    @Test
    fun appLovinSetUpCreatesTheInterstitialAndRetriesAFailedLoad() {
        SdkInitListener(activity, 3).onSdkInitialized(stub<AppLovinSdkConfiguration>())

        assertEquals(activity.getString(R.string.applovin_interstitial_ad_unit_id), AdState.interstitialAd!!.adUnitId)
        // The SDK reports that the load failed: the reload (AdLoadRunnable kind 0) waits 2^1 seconds.
        val now = SystemClock.uptimeMillis()
        InterstitialAdListener().onAdLoadFailed("unit", stub<MaxError>())
        assertEquals(2000L, lastDelay(now))
    }

    @Test
    fun theMediatedAdsRewardReachesTheOpenAdScreen() {
        val viewModel = viewModel()

        RewardedAdListener().onUserRewarded(stub<MaxAd>(), stub<MaxReward>())

        assertTrue(viewModel.adFinished.value)
        assertNull(AdState.rewardedAd)
    }

    @Test
    fun aFailedGoogleLoadEndsTheAdPartOnlyWhileOnline() {
        val viewModel = viewModel()
        val failure = LoadAdError(3, "no fill", "com.google.android.gms.ads")

        AdLoadCallback(viewModel).onAdFailedToLoad(failure)
        assertFalse(viewModel.adFinished.value)

        Hosts.wifi()
        shadowOf(Looper.getMainLooper()).idle()
        AdLoadCallback(viewModel).onAdFailedToLoad(failure)
        assertTrue(viewModel.adFinished.value)
    }
}
