package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient of [colors] behind the content, running in the direction of [angleDegrees]
 * (0 = left to right, 90 = bottom to top, 270 = top to bottom) across the whole box.
 */
fun Modifier.gradientBackground(colors: List<Color>, angleDegrees: Float): Modifier = drawBehind {
    val radians = Math.toRadians(angleDegrees.toDouble())
    val dx = cos(radians).toFloat()
    val dy = -sin(radians).toFloat()
    val halfX = size.width / 2f
    val halfY = size.height / 2f
    // Half the projection of the box on the direction: the gradient spans the box exactly.
    val reach = kotlin.math.abs(halfX * dx) + kotlin.math.abs(halfY * dy)
    val center = Offset(halfX, halfY)
    drawRect(
        brush = Brush.linearGradient(
            colors = if (colors.size >= 2) colors else List(2) { colors.firstOrNull() ?: Color.Transparent },
            start = center - Offset(dx * reach, dy * reach),
            end = center + Offset(dx * reach, dy * reach),
        ),
    )
}
