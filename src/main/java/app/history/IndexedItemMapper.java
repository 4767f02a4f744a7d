/*
 * Adapts a list and a per-element function into an index-based function: an index is turned into
 * the list element at that position, and the result of the element function is returned. Every
 * switch branch does the same thing.
 */
package app.history;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final int $$dirty;
    public final Function1 $itemContent;
    public final List $list;

    /**
     * The content function is accepted as c6.i_2 and stored as Function1.
     */
    public IndexedItemMapper(int i, List list, Function1 itemContent) {
        super(1);
        this.$$dirty = i;
        this.$itemContent = itemContent;
        this.$list = list;
    }

    /**
     * List.get throws for an index outside the list, so callers must keep indices below the list's
     * size.
     */
    public final Object invoke(int index) {
        switch (this.$$dirty) {
            case 0:
                return this.$itemContent.invoke(this.$list.get(index));
            case 1:
                return this.$itemContent.invoke(this.$list.get(index));
            default:
                return this.$itemContent.invoke(this.$list.get(index));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$$dirty) {
            case 0:
                return this.invoke(((Number) obj).intValue());
            case 1:
                return this.invoke(((Number) obj).intValue());
            default:
                return this.invoke(((Number) obj).intValue());
        }
    }
}
