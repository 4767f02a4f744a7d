@file:JvmName("LayoutJava")

package app.zalvelin.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Layout members for Java callers. Java cannot name or override Compose members that take value
 * classes (Constraints, IntOffset, ...): their JVM names are mangled (measure-BRTryo0,
 * measure-3p2s80s). Constraints travel as their packed long, as in the library's bytecode.
 */

/**
 * A MeasurePolicy whose measure step is written in Java, which cannot override
 * MeasurePolicy.measure-3p2s80s: it implements measure(scope, measurables, constraints) instead.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, packed(constraints))
}

/** The packed long of a Constraints (its value; the library keeps the property internal). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun packed(constraints: Constraints): Long = constraints.value

/** androidx.compose.ui.layout.Measurable.measure-BRTryo0(constraints). */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/** androidx.compose.ui.unit.Density.toPx-0680j_4(dp). */
@JvmName("toPx")
fun toPx(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): Float = with(density) { dp.toPx() }

/** androidx.compose.ui.unit.Density.roundToPx-0680j_4(dp). */
@JvmName("roundToPx")
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): Int = with(density) { dp.roundToPx() }

/** androidx.compose.ui.unit.Constraints.getMaxWidth-impl(constraints). */
@JvmName("getMaxWidth")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

/** androidx.compose.ui.unit.Constraints.getMaxHeight-impl(constraints). */
@JvmName("getMaxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

/** androidx.compose.ui.unit.Constraints.getMinWidth-impl(constraints). */
@JvmName("getMinWidth")
fun minWidth(constraints: Constraints): Int = constraints.minWidth

/** androidx.compose.ui.unit.Constraints.getMinHeight-impl(constraints). */
@JvmName("getMinHeight")
fun minHeight(constraints: Constraints): Int = constraints.minHeight

/** androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.measure-0kLqBqw(index, constraints). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("measure")
fun measure(
    scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
    index: Int,
    constraints: Constraints
): List<Placeable> = scope.measure(index, constraints)

/** androidx.compose.ui.unit.IntOffset.box-impl(long): the boxed IntOffset. */
@JvmName("boxIntOffset")
fun boxIntOffset(offset: androidx.compose.ui.unit.IntOffset): androidx.compose.ui.unit.IntOffset? = offset

/** androidx.compose.ui.unit.IntOffset.unbox-impl(): the packed long of a boxed IntOffset. */
@JvmName("unboxIntOffset")
fun unboxIntOffset(offset: androidx.compose.ui.unit.IntOffset?): androidx.compose.ui.unit.IntOffset = offset!!

/** androidx.compose.ui.unit.IntOffset.getX-impl(offset). */
@JvmName("getX")
fun intOffsetX(offset: androidx.compose.ui.unit.IntOffset): Int = offset.x

/** androidx.compose.ui.unit.IntOffset.getY-impl(offset). */
@JvmName("getY")
fun intOffsetY(offset: androidx.compose.ui.unit.IntOffset): Int = offset.y

/** androidx.compose.ui.graphics.drawscope.DrawScope.getSize-NH-jbRc(): the packed Size. */
@JvmName("getSize")
fun drawSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

/** androidx.compose.ui.geometry.Size.getWidth-impl(size). */
@JvmName("getWidth")
fun sizeWidth(size: androidx.compose.ui.geometry.Size): Float = size.width

/** androidx.compose.ui.geometry.Size.getHeight-impl(size). */
@JvmName("getHeight")
fun sizeHeight(size: androidx.compose.ui.geometry.Size): Float = size.height

/** DrawScope.drawLine-1RTmtNc(brush, start, end, strokeWidth, alpha = alpha), the rest at defaults. */
@JvmName("drawLine")
fun drawLine(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    brush: androidx.compose.ui.graphics.Brush,
    start: androidx.compose.ui.geometry.Offset,
    end: androidx.compose.ui.geometry.Offset,
    strokeWidth: Float,
    alpha: Float
) = scope.drawLine(brush, start, end, strokeWidth, alpha = alpha)

/** androidx.compose.ui.text.input.TextFieldValue.getSelection-d9O1mEE(): the packed TextRange. */
@JvmName("getSelection")
fun textFieldSelection(value: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.TextRange = value.selection

/** androidx.compose.foundation.layout.PaddingValues.calculateLeftPadding-u2uoSUM(layoutDirection). */
@JvmName("calculateLeftPadding")
fun calculateLeftPadding(
    padding: androidx.compose.foundation.layout.PaddingValues,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection
): androidx.compose.ui.unit.Dp = padding.calculateLeftPadding(layoutDirection)

/** androidx.compose.foundation.layout.PaddingValues.calculateTopPadding-D9Ej5fM(). */
@JvmName("calculateTopPadding")
fun calculateTopPadding(padding: androidx.compose.foundation.layout.PaddingValues): androidx.compose.ui.unit.Dp =
    padding.calculateTopPadding()

/** androidx.compose.ui.graphics.GraphicsLayerScope.setTransformOrigin-__ExYCQ(origin). */
@JvmName("setTransformOrigin")
fun setTransformOrigin(
    scope: androidx.compose.ui.graphics.GraphicsLayerScope,
    origin: androidx.compose.ui.graphics.TransformOrigin
) {
    scope.transformOrigin = origin
}

/** androidx.compose.ui.graphics.TransformOrigin.box-impl(long): the boxed TransformOrigin. */
@JvmName("boxTransformOrigin")
fun boxTransformOrigin(origin: androidx.compose.ui.graphics.TransformOrigin): androidx.compose.ui.graphics.TransformOrigin? = origin

/** androidx.compose.ui.graphics.TransformOrigin.unbox-impl(): the packed long of a boxed TransformOrigin. */
@JvmName("unboxTransformOrigin")
fun unboxTransformOrigin(origin: androidx.compose.ui.graphics.TransformOrigin?): androidx.compose.ui.graphics.TransformOrigin = origin!!
