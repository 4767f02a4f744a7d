package app.zalvelin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavGraphs
import app.navigation.NavRouteState
import app.screens.NavigatorScreen
import app.screens.PairScreen
import app.zalvelin.compose.ComposeHelpers
import at.talrerix.zalvelin.NavigatorViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import com.ramcosta.composedestinations.spec.Direction

/*
 * Where NavigatorScreen (the start of the root graph) sends the user: the login screen without an
 * account, the pairing screen while the user has no partner, the home screen with one. The
 * navigator screen leaves the back stack, so back from there closes the app. Once the state that led
 * to the pairing or home screen is gone (signed out, profile deleted, partner removed), the
 * navigator screen routes afresh ([RouteAfresh]).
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

/** While the home screen shows: the start state still leads home, else the navigator routes afresh. */
@Composable
fun HomeRoute(navigator: DestinationsNavigator, model: NavigatorViewModel = hiltViewModel()) {
    val state = model.uiState.value
    RouteAfresh(navigator, state == NavRouteState.signedOut || state == NavRouteState.unpaired)
}

/** Once [leave] turns true the navigator screen routes as at start, with the back stack cleared. */
@Composable
fun RouteAfresh(navigator: DestinationsNavigator, leave: Boolean) {
    LaunchedEffect(leave) {
        if (leave) {
            navigator.navigate(NavigatorScreen.INSTANCE) {
                popUpTo(NavGraphs.root) { inclusive = true }
            }
        }
    }
}
