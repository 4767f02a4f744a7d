package app.home

import androidx.compose.ui.hapticfeedback.HapticFeedback
import categoryscreen.compose.CategoryClickAction
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The click action categoryscreen.compose.CategoryClickAction ([variant] 0 and 3 back, 1 settings,
 * 2 buy premium, others up; each after a haptic tick) as a Kotlin click handler.
 */
fun ScopedNavigationAction(haptic: HapticFeedback, navigator: DestinationsNavigator, variant: Int): () -> Unit {
    val action = CategoryClickAction(haptic, navigator, variant)
    return { action.invoke() }
}
