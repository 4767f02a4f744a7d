package app.zalvelin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.screens.NavigatorScreen
import app.screens.PairScreen
import app.zalvelin.compose.ComposeHelpers
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import com.ramcosta.composedestinations.spec.Direction

/*
 * Where NavigatorScreen (the start of the root graph) sends the user: the login screen without an
 * account, the pairing screen while the user has no partner, the home screen with one. The
 * navigator screen leaves the back stack, so back from there closes the app.
 */

/** No account is signed in: the login screen. */
@Composable
fun WelcomeScreen(navigator: DestinationsNavigator) {
    StartRoute(navigator, app.screens.LoginScreen.INSTANCE)
}

/** Signed in, but no partner yet: the pairing screen. */
@Composable
fun PairingStart(navigator: DestinationsNavigator) {
    StartRoute(navigator, PairScreen.INSTANCE)
}

/** Signed in and paired: the home screen. */
@Composable
fun HomeScreen(destinationsNavigator: DestinationsNavigator) {
    StartRoute(destinationsNavigator, app.screens.HomeScreen.INSTANCE)
}

/** Shows the loading screen while it navigates to [direction] in place of the navigator screen. */
@Composable
private fun StartRoute(navigator: DestinationsNavigator, direction: Direction) {
    ComposeHelpers.LoadingScreen()
    LaunchedEffect(direction.route) {
        navigator.navigate(direction) {
            popUpTo(NavigatorScreen.INSTANCE) { inclusive = true }
            launchSingleTop = true
        }
    }
}
