package app.history;

import java.util.Map;

import app.util2.ScreenHelpers;

import app.glance.util.k1_2;

/**
 * Holds every argument of one HistoryContent call so the same call can be made again later. It
 * takes two arguments.
 */
public final class HistoryScreenLambda extends sg.j_2 implements rg.e_2 {
    public final int $$dirty;
    public final int $$changed;
    public final int $$changed1;
    public final boolean $canReact;
    public final boolean $canEdit;
    public final rg.a_2 $onRetry;
    public final rg.e_2 $content;
    public final rg.a_2 $onDownload;
    public final rg.a_2 $onSelect;
    public final Map $history;
    public final rg.e_2 $header;
    public final Map $users;

    /**
     * Arguments are stored unchanged in order. The last three ints become $$changed, $$changed1
     * and $$dirty.
     */
    public HistoryScreenLambda(Map map, Map map2, boolean z, boolean z2, rg.a_2 action, rg.a_2 action2, rg.a_2 action3, rg.e_2 function2, rg.e_2 function22, int i, int i2, int i3) {
        super(2);
        this.$history = map;
        this.$users = map2;
        this.$canReact = z;
        this.$canEdit = z2;
        this.$onRetry = action;
        this.$onDownload = action2;
        this.$onSelect = action3;
        this.$content = function2;
        this.$header = function22;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$dirty = i3;
    }

    public final void invoke(k0.k_2 composer, int i) {
        int changed = this.$$changed;
        // Both branches make the same call, so the value of $$dirty never changes what is drawn.
        switch (this.$$dirty) {
            case 0:
                // Bit 1 is always forced on before the flags reach B0, and $$changed1 passes
                // through untouched. For example, a changed value of 6 becomes 7.
                ScreenHelpers.HistoryContent(this.$history, this.$users, this.$canReact, this.$canEdit, this.$onRetry, this.$onDownload, this.$onSelect, this.$content, this.$header, composer, k1_2.B0(changed | 1), this.$$changed1);
                return;
            default:
                ScreenHelpers.HistoryContent(this.$history, this.$users, this.$canReact, this.$canEdit, this.$onRetry, this.$onDownload, this.$onSelect, this.$content, this.$header, composer, k1_2.B0(changed | 1), this.$$changed1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dirty) {
            case 0:
                invoke((k0.k_2) obj, ((Number) obj2).intValue());
                return fg.l_2.a;
            default:
                invoke((k0.k_2) obj, ((Number) obj2).intValue());
                return fg.l_2.a;
        }
    }
}
