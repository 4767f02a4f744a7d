/*
 * Measure policy that sizes a layout exactly to its first child and places that child at the
 * top-left corner.
 */
package app.history;

import java.util.List;

import androidx.compose.ui.layout.Measurable;
import app.zalvelin.compose.JavaMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import app.zalvelin.compose.LayoutJava;

public final class SingleChildMeasurePolicy extends JavaMeasurePolicy {
    public final static SingleChildMeasurePolicy INSTANCE;

    static {
        INSTANCE = new SingleChildMeasurePolicy();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "measurables");
        // Only the first measurable is measured, under the incoming constraints. An empty list
        // throws, and any further children are neither measured nor placed.
        Placeable placeable = LayoutJava.measure((Measurable) list.get(0), j);
        // The layout takes the child's measured width and height, reports no alignment lines, and
        // places the child at 0,0 with z-index 0.
        return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), scope -> { scope.place(placeable, 0, 0, 0.0F); return kotlin.Unit.INSTANCE; });
    }
}
