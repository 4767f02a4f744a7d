package app.history;

import k0.c1_2;

/**
 * With $$dirty 0, each call flips $chipVisible. Any other value sets it to true, so repeated calls
 * keep it true. Both modes call a(0) on the scope first.
 */
public final class ToggleStateAction extends sg.j_2 implements rg.a_2 {
    public final int $$dirty;
    public final c1_2 $chipVisible;
    public final i1.a_2 $scope;

    public ToggleStateAction(i1.a_2 scope, c1_2 mutableState, int i) {
        super(0);
        this.$$dirty = i;
        this.$scope = scope;
        this.$chipVisible = mutableState;
    }

    public final void perform() {
        switch (this.$$dirty) {
            case 0:
                ((i1.b_2) this.$scope).a(0);
                // The current value is unboxed, so a null in the state throws
                // NullPointerException.
                this.$chipVisible.setValue(!(Boolean) this.$chipVisible.getValue());
                return;
            default:
                ((i1.b_2) this.$scope).a(0);
                this.$chipVisible.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object b() {
        switch (this.$$dirty) {
            case 0:
                this.perform();
                return fg.l_2.a;
            default:
                this.perform();
                return fg.l_2.a;
        }
    }
}
