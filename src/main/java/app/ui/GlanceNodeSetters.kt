@file:JvmName("GlanceNodeSetters")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.unit.DpSize
import androidx.glance.BackgroundModifier
import androidx.glance.EmittableImage
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.layout.Alignment
import androidx.glance.layout.EmittableColumn
import androidx.glance.layout.EmittableRow

// Glance properties whose type is a Kotlin value class (DpSize, Alignment, ContentScale)
// have setters with mangled JVM names (e.g. setSize-EaSLcWc) that Java cannot call. The node
// updaters in BinaryFunction set them through these functions, which take the boxed value.

fun setSize(box: EmittableSizeBox, size: Any) {
    box.size = size as DpSize
}

fun setHorizontalAlignment(column: EmittableColumn, alignment: Any) {
    column.horizontalAlignment = alignment as Alignment.Horizontal
}

fun setVerticalAlignment(column: EmittableColumn, alignment: Any) {
    column.verticalAlignment = alignment as Alignment.Vertical
}

fun setHorizontalAlignment(row: EmittableRow, alignment: Any) {
    row.horizontalAlignment = alignment as Alignment.Horizontal
}

fun setVerticalAlignment(row: EmittableRow, alignment: Any) {
    row.verticalAlignment = alignment as Alignment.Vertical
}

fun copyContentScale(image: EmittableImage, background: BackgroundModifier.Image) {
    image.contentScale = background.contentScale
}
