package app.renbenor

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.zalvelin.ads.AdsState
import consent.AdState
import consent.ConsentManager
import org.robolectric.Shadows.shadowOf

/**
 * Test setup of the ad screens: a Firebase app with the components Remote Config needs (what the
 * merged manifest of a Gradle build declares), remote config defaults in place of fetched values,
 * and the app-wide ad and consent state back at its start values.
 */
object AdTestSetup {
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.abt.component.AbtRegistrar",
        "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
    )

    fun init(context: Context, remoteConfig: Map<String, Any>) {
        FirebaseApp.clearInstancesForTest()
        val service = ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = context.packageName
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(context.packageManager).addOrUpdateService(service)
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("zalvelin-test").setApiKey("AIzaTestKey").build(),
        )
        configure(remoteConfig)
    }

    /** [remoteConfig] as the remote config defaults of the running Firebase app; the ad and consent state reset. */
    fun configure(remoteConfig: Map<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig)
        val until = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(task.isSuccessful) { "remote config defaults not set" }
        ConsentManager.initialized.set(false)
        ConsentManager.consentState.value = false
        ConsentManager.consentInformation = null
        AdState.callback = null
        AdState.rewardedAd = null
        AdState.interstitialAd = null
        AdsState.isReady.value = false
        AdState.retryDelay = 0.0
        AdState.rewardedLoaded.value = false
    }

    fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
}
