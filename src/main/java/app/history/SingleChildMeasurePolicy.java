package app.history;

import java.util.List;

import p1.j0_2;
import p1.k0_2;
import p1.l0_2;
import p1.m0_2;
import p1.y0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Lays out exactly one child at the incoming constraints and takes that child's size.
 */
public final class SingleChildMeasurePolicy implements k0_2 {
    public final static SingleChildMeasurePolicy INSTANCE;

    static {
        INSTANCE = new SingleChildMeasurePolicy();
    }

    @Override
    public final l0_2 c(m0_2 measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "measurables");
        // Only index 0 is read, so extra children are ignored. An empty list throws
        // IndexOutOfBoundsException.
        y0_2 placeable = ((j0_2) list.get(0)).D(j);
        return measureScope.i(placeable.a, placeable.b, MapsKt.emptyMap(), new t.k_2(10, placeable));
    }
}
