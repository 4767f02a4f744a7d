/*
 * Supplies a lazy layout with its item count, keys, indices, content types and item content. Keys
 * and indices come from the key-index map first. The content factory is the fallback for keys and
 * the only source of the count and content types. Item composes each item inside a pinnable
 * wrapper tied to the scroll state's pinned items, then registers a restart lambda that repeats
 * the same Item call. Equality and hashing look only at the content factory.
 */
package app.ui.actions;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import common.ItemLambda;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;


public final class LazyItemProvider implements LazyLayoutItemProvider {
    public final ItemContentFactory itemContentFactory;
    public final ListScrollState itemsSource;
    public final ItemsSnapshot itemsSnapshot;
    public final LazyLayoutKeyIndexMap state;

    public LazyItemProvider(ListScrollState listScrollState, ItemContentFactory contentFactory, ItemsSnapshot snapshot, NearestRangeKeyIndexMap keyIndexMap) {
        this.itemsSource = listScrollState;
        this.itemContentFactory = contentFactory;
        this.itemsSnapshot = snapshot;
        this.state = keyIndexMap;
    }

    @Override
    public final int getIndex(Object key) {
        return this.state.getIndex(key);
    }

    @Override
    public final Object getContentType(int index) {
        return this.itemContentFactory.getContentType(index);
    }

    @Override
    public final Object getKey(int index) {
        // The map can return null for an index it does not hold; the factory's key is returned in
        // that case.
        Object key = this.state.getKey(index);
        return key == null ? this.itemContentFactory.getKey(index) : key;
    }

    @Override
    public final int getItemCount() {
        // The count is the size of the factory's interval list.
        return this.itemContentFactory.getIntervals().size;
    }

    @Override
    public final void Item(int index, Object key, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462424778);
        // Changed bits 1 to 3 shift to bits 4 to 6 and 3592 is ORed in, e.g. changed 6 gives 48,
        // and 48 | 3592 = 3640.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, this.itemsSource.pinnedItems, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -824725566, true, new ItemLambda(this, index, 1)), composerImpl, ((changed << 3) & 112) | 3592);
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // The scope is null when nothing in the group can restart. Otherwise a kind-0 lambda
        // re-calls Item with the same index and key.
        if (updateScope != null) {
            updateScope.updateScope(new ItemContentLambda(this, index, key, changed, 0));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        // Two providers with the same factory are equal even if their scroll state, snapshot or
        // map differ. hashCode uses the same field, so the two stay consistent.
        ItemContentFactory otherFactory = ((LazyItemProvider) obj).itemContentFactory;
        return Intrinsics.areEqual(this.itemContentFactory, otherFactory);
    }

    @Override
    public final int hashCode() {
        return this.itemContentFactory.hashCode();
    }
}
