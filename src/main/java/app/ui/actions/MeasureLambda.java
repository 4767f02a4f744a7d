/*
 * Function object that turns a content width and height plus a placement block into a
 * MeasureResult. It adds the stored horizontal and vertical padding, clamps both sums to the
 * stored constraints, and calls layout on the measure scope with no alignment lines. Both kinds
 * take the same path, so the kind does not change the result.
 */
package app.ui.actions;

import androidx.compose.ui.layout.MeasureResult;
import app.zalvelin.compose.ComposeJava;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;

public final class MeasureLambda extends Lambda implements Function3 {
    public final int kind;
    public final LazyLayoutMeasureScope scope;
    public final long constraints;
    public final int horizontalPadding;
    public final int verticalPadding;

    public MeasureLambda(LazyLayoutMeasureScope scope, long constraints, int horizontalPadding, int verticalPadding, int kind) {
        super(3);
        this.kind = kind;
        this.scope = scope;
        this.constraints = constraints;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    /**
     * Example: width 100 with horizontalPadding 16 gives 116. If the constraints allow at most
     * 110, constrainWidth returns 110; a minimum above 116 would raise it instead.
     */
    public final MeasureResult measure(int width, int height, Function1 placement) {
        Map emptyMap = MapsKt.emptyMap();
        int currentKind = this.kind;
        LazyLayoutMeasureScope measureScope = this.scope;
        int extraHeight = this.verticalPadding;
        int paddedWidth = width + this.horizontalPadding;
        long layoutConstraints = this.constraints;
        switch (currentKind) {
            case 0:
                int constrainedWidth = ComposeJava.constrainWidth(layoutConstraints, paddedWidth);
                int constrainedHeight = ComposeJava.constrainHeight(layoutConstraints, height + extraHeight);
                return measureScope.layout(constrainedWidth, constrainedHeight, emptyMap, placement);
            default:
                int otherWidth = ComposeJava.constrainWidth(layoutConstraints, paddedWidth);
                int otherHeight = ComposeJava.constrainHeight(layoutConstraints, height + extraHeight);
                return measureScope.layout(otherWidth, otherHeight, emptyMap, placement);
        }
    }

    @Override
    public final Object invoke(Object widthObject, Object heightObject, Object placementObject) {
        switch (this.kind) {
            case 0:
                return measure(((Number) widthObject).intValue(), ((Number) heightObject).intValue(), (Function1) placementObject);
            default:
                return measure(((Number) widthObject).intValue(), ((Number) heightObject).intValue(), (Function1) placementObject);
        }
    }
}
