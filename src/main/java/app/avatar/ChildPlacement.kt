package app.avatar

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * AvatarUpdateLambda variant 0 is the placement step of Compose's Box measure policy, which R8 merged
 * into that class; nothing of the app creates it. Box's own helpers are private in foundation-layout,
 * so the step is spelled out here with public API.
 */

/** The alignment of a Box layout (the library's BoxMeasurePolicy keeps it private). */
interface LayoutConfig {
    val alignment: Alignment
}

/**
 * Places one Box child inside a width x height box by the box's alignment (a child's own align
 * modifier, which the library reads from its private parent data, is not looked at).
 */
object ChildPlacement {
    fun place(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        @Suppress("UNUSED_PARAMETER") measurable: Measurable,
        layoutDirection: LayoutDirection,
        width: Int,
        height: Int,
        alignment: Alignment,
    ) {
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
