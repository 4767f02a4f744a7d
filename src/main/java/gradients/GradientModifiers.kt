@file:JvmName("GradientModifiers")

package gradients

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A vertical gradient background from [topColor] to [bottomColor] (packed Compose colors, theme.ColorPair). */
fun verticalGradient(modifier: Modifier, topColor: Long, bottomColor: Long): Modifier =
    modifier.background(Brush.verticalGradient(listOf(Color(topColor.toULong()), Color(bottomColor.toULong()))))
