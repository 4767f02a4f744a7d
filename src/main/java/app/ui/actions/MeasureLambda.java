package app.ui.actions;

import p1.l0_2;

/**
 * Both kinds run identical code in measure and in c.
 */
public final class MeasureLambda extends sg.j_2 implements rg.f_2 {
    public final int kind;
    public final w.a0_2 scope;
    public final long constraints;
    public final int horizontalPadding;
    public final int verticalPadding;

    public MeasureLambda(w.a0_2 scope, long constraints, int horizontalPadding, int verticalPadding, int kind) {
        super(3);
        this.kind = kind;
        this.scope = scope;
        this.constraints = constraints;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public final l0_2 measure(int width, int height, rg.c_2 placement) {
        gg.t_2 emptyMap = gg.t_2.a;
        int currentKind = this.kind;
        w.a0_2 measureScope = this.scope;
        int extraHeight = this.verticalPadding;
        // Padding is added before clamping. For example, width 100 plus horizontalPadding 16 gives
        // 116, which O then fits to the constraints; height 50 plus verticalPadding 8 gives 58 for
        // N.
        int paddedWidth = width + this.horizontalPadding;
        long layoutConstraints = this.constraints;
        switch (currentKind) {
            case 0:
                int constrainedWidth = tf.d0_2.O(paddedWidth, layoutConstraints);
                int constrainedHeight = tf.d0_2.N(height + extraHeight, layoutConstraints);
                // No alignment lines are reported; the map is always empty.
                return ((w.b0_2) measureScope).i(constrainedWidth, constrainedHeight, emptyMap, placement);
            default:
                int otherWidth = tf.d0_2.O(paddedWidth, layoutConstraints);
                int otherHeight = tf.d0_2.N(height + extraHeight, layoutConstraints);
                return ((w.b0_2) measureScope).i(otherWidth, otherHeight, emptyMap, placement);
        }
    }

    @Override
    public final Object c(Object widthObject, Object heightObject, Object placementObject) {
        switch (this.kind) {
            case 0:
                return measure(((Number) widthObject).intValue(), ((Number) heightObject).intValue(), (rg.c_2) placementObject);
            default:
                return measure(((Number) widthObject).intValue(), ((Number) heightObject).intValue(), (rg.c_2) placementObject);
        }
    }
}
