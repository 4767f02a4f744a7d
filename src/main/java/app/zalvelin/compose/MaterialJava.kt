@file:JvmName("MaterialJava")

package app.zalvelin.compose

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Java callers cannot name the androidx.compose.material (M2) functions that take value classes
 * (Color, TextUnit, TextAlign, ...): their JVM names are mangled (Text--4IGK_g, Icon-ww6aTOc).
 * Each function here has the JVM name and parameters of the library function without the
 * suffix, and the library's defaults, and calls that function.
 */

/** androidx.compose.material.TextKt.Text--4IGK_g (String overload). */
@Composable
@JvmName("Text")
fun materialText(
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
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout ?: {}, style
)

/** androidx.compose.material.IconKt.Icon-ww6aTOc (Painter overload). */
@Composable
@JvmName("Icon")
fun materialIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/** androidx.compose.material.IconKt.Icon-ww6aTOc (ImageVector overload). */
@Composable
@JvmName("Icon")
fun materialIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/** androidx.compose.material.ScaffoldKt.Scaffold-27mzLpw. */
@Composable
@JvmName("Scaffold")
fun materialScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) = androidx.compose.material.Scaffold(
    modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
    drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
    backgroundColor, contentColor, content
)

/** new androidx.compose.material.Colors(...): its constructor takes Colors and is not visible to Java. */
@JvmName("Colors")
fun materialColors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    isLight: Boolean
): androidx.compose.material.Colors = androidx.compose.material.Colors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError, isLight
)

/** new androidx.compose.material.Typography() with all defaults (its default constructor is synthetic). */
@JvmName("Typography")
fun materialTypography(): androidx.compose.material.Typography = androidx.compose.material.Typography()

/** androidx.compose.material.ripple.RippleKt.rememberRipple-9IZ8Weo(bounded, radius, color). */
@Suppress("DEPRECATION_ERROR", "DEPRECATION")
@Composable
@JvmName("rememberRipple")
fun materialRememberRipple(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): androidx.compose.foundation.Indication = androidx.compose.material.ripple.rememberRipple(bounded, radius, color)
