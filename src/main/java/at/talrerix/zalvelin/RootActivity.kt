package at.talrerix.zalvelin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.renbenor.ActivityAdInitializer
import app.navigation.ConfigActions
import app.navigation.HiltBaseActivity
import app.navigation.TaskCompleteListener
import app.navigation.ThemeDefaults
import app.zalvelin.ui.AppTheme
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's only activity (a Hilt activity: HiltBaseActivity builds its component and view model
 * factory). It fetches the remote config, whose completion (TaskCompleteListener kind 0) sets up
 * the AppLovin ads when AppLovin is the ad provider, and shows the root navigation graph
 * (NavGraphs.root, starting at the navigator screen) in the app theme. At start it also runs the ad
 * consent request (ActivityAdInitializer).
 */
class RootActivity : HiltBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings(ConfigActions.REMOTE_CONFIG_SETTINGS as FirebaseRemoteConfigSettings.Builder.() -> Unit)
        )
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, TaskCompleteListener(this, 0) as OnCompleteListener<Boolean>)
        // Requests ad consent when the ad provider asks for it (the rewarded screen loads only after consent).
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (ActivityAdInitializer(this@RootActivity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // ThemeDefaults.defaultColor is the compiled content lambda { DestinationsNavHost(NavGraphs.root) }.
        @Suppress("UNCHECKED_CAST")
        val navHost = ThemeDefaults.defaultColor as @Composable () -> Unit
        setContent {
            AppTheme(navHost)
        }
    }

    companion object {
        /** Class marker read by TaskCompleteListener kind 0 before it uses the activity. */
        @JvmField
        val flags: Int = 0
    }
}
