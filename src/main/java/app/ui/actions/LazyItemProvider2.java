package app.ui.actions;

import java.util.List;

import app.ui.actions.f0;
import app.ui.actions.n_2;
import app.ui.actions.x_2;
import androidx.compose.ui.unit.ConstraintsKt;

public final class     LazyItemProvider2 {
    public final boolean isVertical;
    public final w.a0_2 layoutScope;
    public final int itemCount;
    public final int spacing;
    public final w0.a_2 horizontalAlignment;
    public final w0.b_2 verticalAlignment;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final f0 state;
    public final n_2 itemProvider;
    public final w.a0_2 measureScope;
    public final long childConstraints;

    /**
     * constraints is not stored; it only feeds childConstraints.
     */
    public LazyItemProvider2(long constraints, boolean isVertical, n_2 itemProvider, w.a0_2 scope, int itemCount, int spacing, w0.a_2 horizontalAlignment, w0.b_2 verticalAlignment, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long visualOffset, f0 state) {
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
        // layoutScope and measureScope always refer to the same scope.
        this.measureScope = scope;
        // Only the cross axis is bounded; the main axis stays unbounded.
        this.childConstraints = ConstraintsKt.Constraints(0, isVertical ? k2.a_2.h(constraints) : Integer.MAX_VALUE, 0, !isVertical ? k2.a_2.g(constraints) : Integer.MAX_VALUE);
    }

    public final x_2 measuredItem(int index) {
        n_2 provider = this.itemProvider;
        Object key = provider.a(index);
        Object contentType = provider.d(index);
        // Every item is measured with the same childConstraints.
        List placeables = ((w.b0_2) this.measureScope).a(index, this.childConstraints);
        // The last item gets no trailing spacing. With itemCount 5 and spacing 8, indices 0 to 3
        // get 8 and index 4 gets 0.
        int itemSpacing = index == this.itemCount + (-1) ? 0 : this.spacing;
        // state.q_3 is read at the moment each item is measured.
        return new x_2(index, placeables, this.isVertical, this.horizontalAlignment, this.verticalAlignment, ((w.b0_2) this.layoutScope).getLayoutDirection(), this.reverseLayout, this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.visualOffset, key, contentType, this.state.q_3);
    }
}
