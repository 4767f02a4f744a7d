package app.history;

/**
 * Click handler that always calls a(0) on the scope first. Then exactly one callback runs:
 * $skipAnimation when $showReactions is true, otherwise $unskipAnimation.
 */
public final class ClickOrFallbackAction extends sg.j_2 implements rg.a_2 {
    public final i1.a_2 $scope;
    public final boolean $showReactions;
    public final rg.a_2 $skipAnimation;
    public final rg.a_2 $unskipAnimation;

    public ClickOrFallbackAction(i1.a_2 scope, boolean showReactions, rg.a_2 action, rg.a_2 action2) {
        super(0);
        this.$scope = scope;
        this.$showReactions = showReactions;
        this.$skipAnimation = action;
        this.$unskipAnimation = action2;
    }

    @Override
    public final Object b() {
        int flag = yd.a_2.f;
        int mask = ye.u_2.m;
        ((i1.b_2) this.$scope).a(0);
        if (this.$showReactions) {
            this.$skipAnimation.b();
        }
        else {
            this.$unskipAnimation.b();
        }

        return fg.l_2.a;
    }
}
