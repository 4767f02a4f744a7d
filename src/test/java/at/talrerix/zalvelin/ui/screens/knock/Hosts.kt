package at.talrerix.zalvelin.ui.screens.knock

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.QuestionTestEnv
import app.billing.TodayTestEnv
import app.zalvelin.ads.AdsState
import at.talrerix.zalvelin.RootActivity
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import consent.AdState
import consent.ConsentManager
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the device, the servers and the ad SDKs do in the knock and ad tests: the hosts these tests play. */
object Hosts {
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A fresh start: Robolectric keeps one sandbox for many test classes, so the servers' stand-ins (Firestore,
     * the consent state of UMP) and the app-wide ad state of a test before are dropped, as with a new process
     * against new servers (pairCouple signs up the same two accounts each time).
     */
    fun freshStart() {
        listOf(FirebaseFirestore::class.java to "instance", UserMessagingPlatform::class.java to "consentInformation").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        ConsentManager.initialized.set(false)
        ConsentManager.consentState.value = false
        ConsentManager.consentInformation = null
        AdState.interstitialAd = null
        AdState.rewardedAd = null
        AdState.callback = null
        AdState.retryDelay = 0.0
        AdState.rewardedLoaded.value = false
        AdsState.isReady.value = false
    }

    /**
     * The partner's own phone ([account], paired with the user): the partner's app there (its own objects, as in
     * TodayTestEnv) is signed in and Messaging hands it its push token (ZalveLinFirebaseMessagingService.onNewToken).
     */
    fun partnersPhoneGetsPushToken(account: String, pushToken: String) {
        val partnersApp = TodayTestEnv(ApplicationProvider.getApplicationContext(), "$account-phone")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null))
        QuestionTestEnv.loadSignedInUser(partnersApp.pairing)
        partnersApp.pairing.updateFcmToken(pushToken)
    }

    /** The user's phone ([account]), where the user is signed in: the app starts to its today screen. */
    fun ComposeTestRule.phoneOf(account: String): ActivityScenario<RootActivity> {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account, null))
        val scenario = ActivityScenario.launch(RootActivity::class.java)
        waitForScreen("today_screen")
        return scenario
    }

    /** The system reports a Wi-Fi network to the network callbacks the app registered. */
    fun wifi() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(100)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivity.setNetworkCapabilities(network, capabilities)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
    }

    /** The listener the app handed the AppLovin SDK's initialisation (kept by the SDK until it has initialised). */
    fun appLovinInitListener(): AppLovinSdk.SdkInitializationListener? {
        val core = AppLovinSdk::class.java.getDeclaredField("coreSdk").apply { isAccessible = true }.get(AppLovinSdk.getInstance(app))
        return core.javaClass.declaredFields.filter { it.type == AppLovinSdk.SdkInitializationListener::class.java }
            .mapNotNull { it.apply { isAccessible = true }.get(core) as AppLovinSdk.SdkInitializationListener? }
            .singleOrNull { !it.javaClass.name.startsWith("com.applovin.") }
    }

    /** The AppLovin SDK reports that it has initialised (it cannot reach its servers here) to [listener]. */
    fun appLovinInitialised(listener: AppLovinSdk.SdkInitializationListener) =
        listener.onSdkInitialized(stub<AppLovinSdkConfiguration>())

    inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
