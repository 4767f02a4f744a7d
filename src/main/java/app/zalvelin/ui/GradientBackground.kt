package app.zalvelin.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.gradientBackground

/**
 * A top-to-bottom gradient from [startColor] to [endColor] behind the content (the two-colour form
 * of app.ui.components.gradientBackground). Java callers pass the packed colour values.
 */
@JvmName("gradientBackground")
fun Modifier.gradientBackground(startColor: Color, endColor: Color): Modifier =
    gradientBackground(listOf(startColor, endColor), 270f)
