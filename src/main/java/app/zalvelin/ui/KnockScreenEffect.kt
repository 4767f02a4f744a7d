package app.zalvelin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.ColorPair

/**
 * Colours the system bars like the knock screen's gradient while it is shown (the signed-out
 * screens put them back to theme.ColorPair.statusBarColor / navigationBarColor).
 */
@Composable
fun KnockScreenEffect() {
    val systemUiController = rememberSystemUiController()
    SideEffect {
        systemUiController.setStatusBarColor(Color(ColorPair.gradientStart.toULong()))
        systemUiController.setNavigationBarColor(Color(ColorPair.gradientEnd.toULong()))
    }
}
