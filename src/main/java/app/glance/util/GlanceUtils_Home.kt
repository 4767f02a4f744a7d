@file:JvmName("GlanceUtils")
@file:JvmMultifileClass

package app.glance.util

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.NavGraphs
import app.ui.actions.ActionLambda
import com.ramcosta.composedestinations.DestinationsNavHost
import extensions.ContextExtensions
import navigation.NavItem

// The home screen (area D part of app.glance.util.GlanceUtils).

/**
 * The home screen: a scaffold with the bottom navigation bar ([NavItem]) around its own nav host
 * of the home graph, which starts at the today screen. A click on an item goes through
 * ActionLambda kind 5 (haptic feedback, then navigate with the bar's nav options). An activity
 * started with DESTINATION "profile" (the widget's OpenProfileActionCallBack) opens the profile
 * item once, as PremiumDeepLinkEffect does for "buypremium".
 */
@Composable
fun SetupScaffold() {
    val navController = rememberNavController()
    val haptic = LocalHapticFeedback.current
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val intent = ContextExtensions.findActivity(LocalContext.current)?.intent
    LaunchedEffect(intent) {
        if (intent?.getStringExtra("DESTINATION") == "profile") {
            intent.removeExtra("DESTINATION")
            ActionLambda(haptic, navController, NavItem.PROFILE, 5).invoke()
        }
    }
    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = Color.White, modifier = Modifier.testTag("bottom_bar")) {
                NavItem.entries.forEach { item ->
                    val onClick = remember(item, navController, haptic) { ActionLambda(haptic, navController, item, 5) }
                    val itemRoute = item.direction.route
                    NavigationBarItem(
                        selected = currentRoute != null && itemRoute.substringBefore('/') == currentRoute.substringBefore('/'),
                        onClick = { onClick.invoke() },
                        icon = { Icon(item.icon, contentDescription = null) },
                        label = { Text(stringResource(item.label)) },
                    )
                }
            }
        },
    ) { padding ->
        DestinationsNavHost(navGraph = NavGraphs.home, modifier = Modifier.padding(padding), navController = navController)
    }
}
