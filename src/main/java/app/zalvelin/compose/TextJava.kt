@file:JvmName("TextJava")

package app.zalvelin.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

/*
 * androidx.compose.ui.text members for Java callers whose JVM names are mangled (value classes
 * TextRange, TextOverflow, IntSize, Color): each forwards to the member named in its comment.
 */

/** TextRange.getCollapsed-impl(range). */
@JvmName("getCollapsed")
fun textRangeCollapsed(range: TextRange): Boolean = range.collapsed

/** TextRange.getMin-impl(range). */
@JvmName("getMin")
fun textRangeMin(range: TextRange): Int = range.min

/** TextRange.getMax-impl(range). */
@JvmName("getMax")
fun textRangeMax(range: TextRange): Int = range.max

/** TextRange.getEnd-impl(range). */
@JvmName("getEnd")
fun textRangeEnd(range: TextRange): Int = range.end

/** TextLayoutInput.getOverflow-gIe3tQ8(). */
@JvmName("getOverflow")
fun layoutOverflow(input: TextLayoutInput): TextOverflow = input.overflow

/** TextLayoutResult.getSize-YbymL2g(): the packed IntSize. */
@JvmName("getSize")
fun layoutSize(result: TextLayoutResult): IntSize = result.size

/** IntSize.getHeight-impl(size). */
@JvmName("getHeight")
fun intSizeHeight(size: IntSize): Int = size.height

/** TextForegroundStyle.getColor-0d7_KjU() (TextForegroundStyle is internal). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@JvmName("getColor")
fun foregroundColor(style: androidx.compose.ui.text.style.TextForegroundStyle): Color = style.color

/** MultiParagraph.paint-hn5TExg(canvas, brush, alpha, shadow, decoration, drawStyle) with the default blend mode. */
@JvmName("paint")
fun paint(
    paragraph: MultiParagraph,
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?
) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

/** MultiParagraph.paint-LG529CI(canvas, color, shadow, decoration, drawStyle) with the default blend mode. */
@JvmName("paint")
fun paint(
    paragraph: MultiParagraph,
    canvas: Canvas,
    color: Color,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?
) = paragraph.paint(canvas, color, shadow, decoration, drawStyle)

/** Canvas.clipRect-mtrdD-E(rect) with the default clip op (Intersect). */
@JvmName("clipRect")
fun clipRect(canvas: Canvas, rect: androidx.compose.ui.geometry.Rect) = canvas.clipRect(rect)
