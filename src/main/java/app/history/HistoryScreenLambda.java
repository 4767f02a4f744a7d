/*
 * Restart lambda for recomposition that calls ScreenHelpers.HistoryContent again with the
 * arguments captured at construction. Both switch branches make the same call.
 */
package app.history;

import java.util.Map;

import app.util2.ScreenHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class HistoryScreenLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final int $$changed;
    public final int $$changed1;
    public final boolean $canReact;
    public final boolean $canEdit;
    public final Function0 $onRetry;
    public final Function2 $content;
    public final Function0 $onDownload;
    public final Function0 $onSelect;
    public final Map $history;
    public final Function2 $header;
    public final Map $users;

    /**
     * Arguments map in order to HistoryContent's parameters. The last three ints are the first
     * changed word, the second changed word and a branch selector.
     */
    public HistoryScreenLambda(Map map, Map map2, boolean z, boolean z2, Function0 action, Function0 action2, Function0 action3, Function2 function2, Function2 function22, int i, int i2, int i3) {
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

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        int changed = this.$$changed;
        switch (this.$$dirty) {
            case 0:
                // Bit 1 is set on the captured first flags before they pass through
                // updateChangedFlags. The second flags word is passed on as captured.
                ScreenHelpers.HistoryContent(this.$history, this.$users, this.$canReact, this.$canEdit, this.$onRetry, this.$onDownload, this.$onSelect, this.$content, this.$header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$changed1);
                return;
            default:
                ScreenHelpers.HistoryContent(this.$history, this.$users, this.$canReact, this.$canEdit, this.$onRetry, this.$onDownload, this.$onSelect, this.$content, this.$header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$changed1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dirty) {
            case 0:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
