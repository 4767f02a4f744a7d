package app.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import app.navigation.ConfigActions
import app.navigation.screenTypeNavType
import app.settings.ScreenType
import app.settings.SettingsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * The destination of the settings screen (member of the home graph; its arguments are
 * LaunchedFromNavArgs). It takes one argument,
 * launchedFrom: the screen the settings were opened from ([ScreenType]), which decides the
 * sections shown; [route] gives the direction to open it from a screen of that type.
 */
object ScreenRoutes : ScreenBase {
    private const val ARG = "launchedFrom"

    override val baseRoute: String = "settings_screen"

    override val route: String = "$baseRoute/{$ARG}"

    override val arguments: List<NamedNavArgument>
        @Suppress("UNCHECKED_CAST")
        get() = listOf(navArgument(ARG, ConfigActions.NAV_ARGUMENT as NavArgumentBuilder.() -> Unit))

    override val style: DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): Any? =
        LaunchedFromNavArgs(screenTypeNavType.safeGet(bundle, ARG) ?: throw RuntimeException("'$ARG' argument is mandatory, but was not present!"))

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        LaunchedFromNavArgs(screenTypeNavType.get(savedStateHandle, ARG) ?: throw RuntimeException("'$ARG' argument is mandatory, but was not present!"))

    override fun invoke(navArgs: Any?): Direction =
        Direction("$baseRoute/${screenTypeNavType.serializeValue((navArgs as LaunchedFromNavArgs).launchedFrom)}")

    /** The direction of the settings screen opened from a screen of type [launchedFrom]. */
    @JvmStatic
    fun route(launchedFrom: ScreenType): Direction = invoke(LaunchedFromNavArgs(launchedFrom))

    @Composable
    override fun DestinationScope<Any?>.Content() {
        SettingsScreen(destinationsNavigator, (navArgs as LaunchedFromNavArgs).launchedFrom)
    }
}
