package app.zalvelin.ads

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the AppLovin MAX SDK is initialised and ads can be loaded (set by
 * app.dispatch.SdkInitListener once the SDK reports it is ready).
 */
object AdsState {
    @JvmField
    val isReady = MutableStateFlow(false)
}
