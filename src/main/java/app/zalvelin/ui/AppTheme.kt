package app.zalvelin.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ColorPair

/** The app's colour scheme: the brand colours of theme.ColorPair on a light Material 3 scheme. */
private val AppColorScheme = lightColorScheme(
    primary = Color(ColorPair.gradientEnd.toULong()),
    onPrimary = Color.White,
    secondary = Color(ColorPair.gradientStart.toULong()),
    onSecondary = Color.White,
    tertiary = Color(ColorPair.accent.toULong()),
    background = Color(ColorPair.surfaceColor.toULong()),
    surface = Color(ColorPair.surfaceColor.toULong()),
)

/** The app's Material theme around [content] (RootActivity's screens, the knock screen). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColorScheme, content = content)
}
