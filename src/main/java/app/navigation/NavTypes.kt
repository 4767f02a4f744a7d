@file:JvmName("NavTypes")

package app.navigation

import app.settings.ScreenType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/** The nav type of the settings screen's launchedFrom argument (ConfigActions.NAV_ARGUMENT). */
@JvmField
val screenTypeNavType = DestinationsEnumNavType(ScreenType::class.java)
