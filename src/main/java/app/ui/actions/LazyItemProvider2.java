/*
 * Measures single items of a lazy list. For an index, it takes the key and content type from the
 * item provider and measures the item's placeables with constraints bounded only on the cross
 * axis. It then wraps them in a LazyListMeasuredItem with the stored alignment, padding, offset
 * and spacing. Every setting is fixed at construction, so all items measured through one instance
 * share them.
 */
package app.ui.actions;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.Alignment;
import app.zalvelin.compose.LayoutJava;
import app.zalvelin.compose.LibraryInternals;

public final class     LazyItemProvider2 {
    public final boolean isVertical;
    public final LazyLayoutMeasureScope layoutScope;
    public final int itemCount;
    public final int spacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final LazyListState state;
    public final LazyListItemProvider itemProvider;
    /**
     * Holds the same scope object as layoutScope. Measuring uses this one, and the layout
     * direction is read from the other.
     */
    public final LazyLayoutMeasureScope measureScope;
    public final long childConstraints;

    public LazyItemProvider2(long constraints, boolean isVertical, LazyListItemProvider itemProvider, LazyLayoutMeasureScope scope, int itemCount, int spacing, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long visualOffset, LazyListState state) {
        this.isVertical = isVertical;
        this.layoutScope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        this.itemProvider = itemProvider;
        this.measureScope = scope;
        // Only the cross axis is bounded; the main axis stays unbounded.
        this.childConstraints = ConstraintsKt.Constraints(0, isVertical ? LayoutJava.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, !isVertical ? LayoutJava.getMaxHeight(constraints) : Integer.MAX_VALUE);
    }

    public final LazyListMeasuredItem measuredItem(int index) {
        LazyListItemProvider provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.getContentType(index);
        List placeables = LayoutJava.measure(this.measureScope, index, this.childConstraints);
        // Spacing follows every item but the last. Example: itemCount 5 and spacing 8 give 8 for
        // indices 0 to 3 and 0 for index 4. With itemCount 0 no index matches -1.
        int itemSpacing = index == this.itemCount + (-1) ? 0 : this.spacing;
        // The state's item animator is read at the moment each item is measured. The constructor is
        // private (its public one takes a DefaultConstructorMarker).
        return (LazyListMeasuredItem) LibraryInternals.newInstance("androidx.compose.foundation.lazy.LazyListMeasuredItem", index, placeables, this.isVertical, this.horizontalAlignment, this.verticalAlignment, this.layoutScope.getLayoutDirection(), this.reverseLayout, this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.visualOffset, key, contentType, this.state.getItemAnimator$foundation_release(), this.childConstraints);
    }
}
