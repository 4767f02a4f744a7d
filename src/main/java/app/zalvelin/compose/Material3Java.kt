@file:JvmName("Material3Java")

package app.zalvelin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Java callers cannot name the androidx.compose.material3 functions that take value classes
 * (Color, TextUnit, TextAlign, ...): their JVM names are mangled (Text--4IGK_g, Icon-ww6aTOc).
 * Each function here has the JVM name and parameters of the library function without the
 * suffix, and the library's defaults, and calls that function.
 */

/** androidx.compose.material3.TextKt.Text--4IGK_g (String overload). */
@Composable
@JvmName("Text")
fun material3Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style
)

/** androidx.compose.material3.IconKt.Icon-ww6aTOc (Painter overload). */
@Composable
@JvmName("Icon")
fun material3Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/** androidx.compose.material3.IconKt.Icon-ww6aTOc (ImageVector overload). */
@Composable
@JvmName("Icon")
fun material3Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** androidx.compose.material3.ButtonDefaults.getIconSize-D9Ej5fM() (18.dp). */
@JvmName("getButtonIconSize")
fun buttonIconSize(): androidx.compose.ui.unit.Dp = androidx.compose.material3.ButtonDefaults.IconSize

/** androidx.compose.material3.ButtonDefaults.getIconSpacing-D9Ej5fM() (8.dp). */
@JvmName("getButtonIconSpacing")
fun buttonIconSpacing(): androidx.compose.ui.unit.Dp = androidx.compose.material3.ButtonDefaults.IconSpacing

/** androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w (indeterminate). */
@Composable
@JvmName("CircularProgressIndicator")
fun material3CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap =
        androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/** androidx.compose.material3.ColorSchemeKt.lightColorScheme-C-Xl9yA() with all its defaults. */
@JvmName("lightColorScheme")
fun material3LightColorScheme(): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme()

/**
 * The color of a material3 Surface at a tonal elevation (SurfaceKt's private
 * surfaceColorAtElevation = ColorScheme.applyTonalElevation): the surface color is raised by the
 * elevation when tonal elevation is enabled, any other color stays as it is.
 */
@Composable
@JvmName("surfaceColorAtElevation")
fun material3SurfaceColorAtElevation(color: Color, elevation: androidx.compose.ui.unit.Dp): Color {
    val colorScheme = androidx.compose.material3.MaterialTheme.colorScheme
    val tonalElevationEnabled = androidx.compose.material3.LocalTonalElevationEnabled.current
    return if (color == colorScheme.surface && tonalElevationEnabled) {
        colorScheme.surfaceColorAtElevation(elevation)
    } else {
        color
    }
}

/**
 * The modifier of a material3 Surface (SurfaceKt's private Modifier.surface): shadow, border,
 * background and clip, all in the surface's shape.
 */
@JvmName("surface")
fun material3Surface(
    modifier: Modifier,
    shape: androidx.compose.ui.graphics.Shape,
    backgroundColor: Color,
    border: androidx.compose.foundation.BorderStroke?,
    shadowElevation: Float
): Modifier = modifier
    .then(
        if (shadowElevation > 0f) {
            Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
        } else {
            Modifier
        }
    )
    .then(if (border != null) Modifier.border(border, shape) else Modifier)
    .background(color = backgroundColor, shape = shape)
    .clip(shape)

/** androidx.compose.material3.DatePickerState.getDisplayMode-jFl-4v0(). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@JvmName("getDisplayMode")
fun material3DisplayMode(state: androidx.compose.material3.DatePickerState): androidx.compose.material3.DisplayMode =
    state.displayMode

/**
 * androidx.compose.material3.OutlinedTextFieldDefaults.ContainerBox-nbWgWpA; the receiver comes
 * last, where the library's dispatch receiver stands, so $changed and $default keep their bits.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("ContainerBox")
fun material3OutlinedContainerBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    colors: androidx.compose.material3.TextFieldColors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.OutlinedTextFieldDefaults.shape,
    focusedBorderThickness: androidx.compose.ui.unit.Dp = androidx.compose.material3.OutlinedTextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: androidx.compose.ui.unit.Dp = androidx.compose.material3.OutlinedTextFieldDefaults.UnfocusedBorderThickness,
    defaults: androidx.compose.material3.OutlinedTextFieldDefaults
) = defaults.ContainerBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness)
