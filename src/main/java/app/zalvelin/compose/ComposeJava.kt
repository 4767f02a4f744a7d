@file:JvmName("ComposeJava")

package app.zalvelin.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

/*
 * Java callers cannot name Compose functions that take or return value classes (Dp, Color,
 * Constraints): their JVM names are mangled (padding-3ABfNKs, background-bw27NRU, ...). Each
 * function here calls the library function of the same name; Dp arrives as a float, Color and
 * Constraints as their packed long. A Dp given as Float.NaN is Dp.Unspecified.
 */

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun background(modifier: Modifier, color: Long): Modifier = background(modifier, color, RectangleShape)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

/** The boxed SkippableUpdater that a layout's modifierMaterializerOf(...) function takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** material Divider; color, thickness and startIndent as packed Color and Dp floats, same defaults. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) {
    androidx.compose.material.Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
}

/** material Surface; color and contentColor as packed Colors, elevation as Dp float, same defaults. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: @Composable () -> Unit,
) {
    androidx.compose.material.Surface(
        modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp, content
    )
}

/** Brush.horizontalGradient over boxed Colors, the other arguments at their defaults. */
fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

/* Value classes that Java code boxes or builds (the library's own box-impl/members are mangled). */

/** androidx.compose.ui.graphics.Color.box-impl(long): the boxed Color of a packed color. */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/** androidx.compose.ui.graphics.Color.copy-wmQWz5c(color, alpha): the color with another alpha. */
@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** androidx.compose.ui.text.style.TextAlign.box-impl(int): the boxed TextAlign (1 Left ... 3 Center ...). */
@JvmName("boxTextAlign")
fun boxTextAlign(value: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.style.TextAlign? = value

/** androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4(Dp). */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: androidx.compose.ui.unit.Dp): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size)

/** androidx.compose.ui.graphics.SolidColor(Color): its constructor takes a Color and is not visible to Java. */
@JvmName("SolidColor")
fun solidColor(value: Color): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(value)

/** new ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
@JvmName("ImageVectorBuilder")
fun imageVectorBuilder(
    name: String,
    defaultWidth: androidx.compose.ui.unit.Dp,
    defaultHeight: androidx.compose.ui.unit.Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Color,
    tintBlendMode: androidx.compose.ui.graphics.BlendMode,
    autoMirror: Boolean
): androidx.compose.ui.graphics.vector.ImageVector.Builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
    name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror
)

/** ImageVector.Builder.addPath-oIyEayM(pathData, fill = fill), the other arguments at their defaults. */
fun addPath(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
    pathData: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: Brush?
): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(pathData = pathData, fill = fill)

/** androidx.compose.foundation.layout.Arrangement.spacedBy-0680j_4(Dp). */
@JvmName("spacedBy")
fun spacedBy(space: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space)

/** androidx.compose.ui.hapticfeedback.HapticFeedback.performHapticFeedback-CdsT49E(type) (0 = LongPress). */
@JvmName("performHapticFeedback")
fun performHapticFeedback(
    feedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
    type: androidx.compose.ui.hapticfeedback.HapticFeedbackType
) = feedback.performHapticFeedback(type)

/** androidx.compose.ui.unit.Dp.box-impl(float): the boxed Dp. */
@JvmName("boxDp")
fun boxDp(value: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp? = value

/** androidx.compose.ui.graphics.Color.unbox-impl(): the packed long of a boxed Color. */
@JvmName("unboxColor")
fun unboxColor(color: Color?): Color = color!!

/** androidx.compose.ui.text.input.ImeAction.box-impl(int): the boxed ImeAction. */
@JvmName("boxImeAction")
fun boxImeAction(value: androidx.compose.ui.text.input.ImeAction): androidx.compose.ui.text.input.ImeAction? = value
