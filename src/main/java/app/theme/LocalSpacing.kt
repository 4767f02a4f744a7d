package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spacing steps. */
data class Spacing(val small: Dp = 4.dp, val medium: Dp = 8.dp, val large: Dp = 16.dp)

/** The spacing in effect (the defaults unless a screen provides others). */
val LocalSpacing = staticCompositionLocalOf { Spacing() }
