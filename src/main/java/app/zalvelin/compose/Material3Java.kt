@file:JvmName("Material3Java")

package app.zalvelin.compose

import androidx.compose.material3.LocalContentColor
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
