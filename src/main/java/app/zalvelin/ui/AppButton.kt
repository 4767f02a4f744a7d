/*
 * Draws one Material 3 button from a flat set of colour and state flags. It first derives the
 * effective enabled state, the foreground colour and the background, then hands them to Button's
 * colour set. The disabled colours there are the same two colours faded by disabledAlpha. The
 * content row shows either a small progress spinner or an optional icon, a gap and the text.
 */
package app.zalvelin.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The app's button: [text] with an optional [icon] (a Painter or an ImageVector) on
 * [backgroundColor] (at [backgroundAlpha] when given).
 *
 * Text and icon take [contentColor] when given, else [textColor]; the icon takes [iconTint] over
 * both. A button that is not [enabled] or [isDisabled] does not react and is drawn at
 * [disabledAlpha]. [isHighlighted] adds a border in the content colour; [isLoading] shows progress
 * instead of the text.
 */
@Composable
@JvmName("AppButton")
fun AppButton(
    modifier: Modifier = Modifier,
    icon: Any? = null,
    iconDescription: String? = null,
    backgroundColor: Color = Color.White,
    text: String,
    textStyle: TextStyle? = null,
    shape: Shape? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    textColor: Color = Color.Black,
    disabledAlpha: Float = 0.4f,
    isDisabled: Boolean = false,
    isHighlighted: Boolean = false,
    isLoading: Boolean = false,
    contentColor: Color? = null,
    backgroundAlpha: Float? = null,
    iconTint: Color? = null,
) {
    // isLoading is kept out of active but added in the enabled argument below, so a loading button
    // ignores clicks and takes the disabled colours.
    val active = enabled && !isDisabled
    val foreground = contentColor ?: textColor
    // The disabled container alpha multiplies this background's alpha by disabledAlpha. With
    // backgroundAlpha 0.5 and the default 0.4 it is drawn at 0.2, while the disabled content
    // colour is set to disabledAlpha outright.
    val background = if (backgroundAlpha != null) backgroundColor.copy(alpha = backgroundAlpha) else backgroundColor
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = active && !isLoading,
        shape = shape ?: RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = background,
            contentColor = foreground,
            disabledContainerColor = background.copy(alpha = background.alpha * disabledAlpha),
            disabledContentColor = foreground.copy(alpha = disabledAlpha),
        ),
        border = if (isHighlighted) BorderStroke(1.dp, foreground) else null,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spinner replaces both icon and text, at the icon's 18 dp size.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = foreground, strokeWidth = 2.dp)
            } else {
                // An icon that is neither a Painter nor an ImageVector draws nothing, yet it still
                // gets the 8 dp gap, since only null skips it.
                when (icon) {
                    is Painter -> Icon(icon, iconDescription, Modifier.size(18.dp), iconTint ?: foreground)
                    is ImageVector -> Icon(icon, iconDescription, Modifier.size(18.dp), iconTint ?: foreground)
                }
                if (icon != null) Spacer(Modifier.width(8.dp))
                Text(
                    text = text,
                    style = textStyle ?: TextStyle.Default,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(vertical = 2.dp),
                )
            }
        }
    }
}
