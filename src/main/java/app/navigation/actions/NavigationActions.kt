package app.navigation.actions

import app.history.ScreenNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The navigation action app.history.ScreenNavigator of [kind] (2 and 4 bought premium, 3 buy
 * premium, 5 categories, 6 settings, 10 back, ...) as a Kotlin click handler.
 */
fun NavigationActions(navigator: DestinationsNavigator, kind: Int): () -> Unit {
    val action = ScreenNavigator(navigator, kind)
    return { action.invoke() }
}
