/*
 * Positions the items of a lazy layout that lie outside the freshly measured visible list on each
 * measure pass. placeItems swaps in the provider's current key-index map but keeps the previous
 * one for ordering items that dropped out of view. It then drops from the keyed store every key
 * that is now visible or no longer present, lays out leading items before and trailing items after
 * the visible run, and merges them into the positioned list. The keyed map, the pending-key set
 * and the four item lists persist on the instance between calls. The scratch collections are
 * cleared at the end of each pass that completes.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.compose.ui.layout.Placeable;

import app.zalvelin.compose.LibraryInternals;


import kotlin.collections.CollectionsKt;


import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

import kotlin.collections.MapsKt;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.IntOffsetKt;
import app.zalvelin.compose.LayoutJava;

/* Keeps keyed items between measure passes and positions items that left the visible range. */
public final class LazyItemsPlacer {
    /**
     * Key-index map from the last pass. It is null before the first pass, and while it is null the
     * hidden-item step is skipped.
     */
    public LazyLayoutKeyIndexMap scope;
    /**
     * Stored entries keyed by item key; when this map is empty, placeItems returns early.
     */
    public final LinkedHashMap keyedItems = new LinkedHashMap();
    /**
     * Scratch set holding the stored keys that are not in the current visible list.
     */
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    public final ArrayList hiddenStartItems = new ArrayList();
    public final ArrayList hiddenEndItems = new ArrayList();
    public final ArrayList leadingItems = new ArrayList();
    public final ArrayList trailingItems = new ArrayList();

    /**
     * positionedItems is changed in place: leading items are inserted at its start and trailing
     * items are appended. isVertical picks the layout height or width as the main-axis size.
     */
    public final void placeItems(int scrollDelta, int layoutWidth, int layoutHeight, ArrayList positionedItems, LazyItemProvider2 measuredItemProvider, boolean isVertical, boolean anchorToVisible, boolean previouslyMeasured) {
        int shouldAnimate;
        LazyLayoutKeyIndexMap previousKeyIndexMap = this.scope;
        LazyLayoutKeyIndexMap keyIndexMap = measuredItemProvider.itemProvider.getKeyIndexMap();
        this.scope = keyIndexMap;
        int positionedCount = positionedItems.size();
        for (int itemIndex = 0; itemIndex < positionedCount; itemIndex++) {
            MeasuredItem item = (MeasuredItem) positionedItems.get(itemIndex);
            int placeablesCount = item.getPlaceablesCount();
            for (int placeableIndex = 0; placeableIndex < placeablesCount; placeableIndex++) {
                ((Placeable) item.placeables.get(placeableIndex)).getParentData();
            }
        }
        LinkedHashMap keyedItems = this.keyedItems;
        // With nothing stored there is nothing to place. The map is reset to the library's empty
        // key-index map, so the next pass sees an empty previous map rather than this pass's map,
        // and positionedItems stays as measured.
        if (keyedItems.isEmpty()) {
            keyedItems.clear();
            this.scope = (LazyLayoutKeyIndexMap) LibraryInternals.getStatic("androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap$Empty", "$$INSTANCE");
            return;
        }
        MeasuredItem firstItem = (MeasuredItem) CollectionsKt.firstOrNull(positionedItems);
        if (firstItem != null) {
            int firstIndex = firstItem.index;
        }
        int mainAxisSize = isVertical ? layoutHeight : layoutWidth;
        if (isVertical) {
            IntOffsetKt.IntOffset(0, scrollDelta);
        } else {
            IntOffsetKt.IntOffset(scrollDelta, 0);
        }
        // Only a previously measured layout with no anchoring turns off the hidden-item step and
        // the place calls; a first pass or an anchored pass keeps them on.
        if (!anchorToVisible && previouslyMeasured) {
            shouldAnimate = 0;
        } else {
            shouldAnimate = 1;
        }
        LinkedHashSet pendingKeys = this.pendingKeys;
        // Starts from all stored keys and strikes out each visible one, leaving the keys of items
        // that are stored but not shown. Visible items are also removed from the store.
        pendingKeys.addAll((Collection) keyedItems.keySet());
        int visibleCount = positionedItems.size();
        for (int itemIndex = 0; itemIndex < visibleCount; itemIndex++) {
            MeasuredItem item = (MeasuredItem) positionedItems.get(itemIndex);
            pendingKeys.remove(item.key);
            int placeablesCount = item.getPlaceablesCount();
            for (int placeableIndex = 0; placeableIndex < placeablesCount; placeableIndex++) {
                ((Placeable) item.placeables.get(placeableIndex)).getParentData();
            }
            keyedItems.remove(item.key);
        }
        ArrayList hiddenStartItems = this.hiddenStartItems;
        ArrayList hiddenEndItems = this.hiddenEndItems;
        // Hidden items are ordered using the previous pass's map; lists of one item or none are
        // not sorted.
        if (shouldAnimate != 0 && previousKeyIndexMap != null) {
            if (hiddenStartItems.size() > 1) {
                CollectionsKt.sortWith(hiddenStartItems, new KeyIndexComparator(previousKeyIndexMap, 2));
            }
            if (hiddenStartItems.size() > 0) {
                MeasuredItem startItem = (MeasuredItem) hiddenStartItems.get(0);
                // The first hidden start item goes just before the layout start and keeps its
                // cross-axis coordinate, e.g. sizeWithSpacings 48 gives main-axis offset -48.
                int startOffset = 0 - (startItem.sizeWithSpacings + 0);
                Intrinsics.checkNotNull(MapsKt.getValue(keyedItems, startItem.key));
                long itemOffset = startItem.getOffset(0);
                if (startItem.isVertical) {
                    IntOffsetKt.IntOffset(LayoutJava.getX(itemOffset), startOffset);
                } else {
                    IntOffsetKt.IntOffset(startOffset, LayoutJava.getY(itemOffset));
                }
                throw null;
            }
            if (hiddenEndItems.size() > 1) {
                CollectionsKt.sortWith(hiddenEndItems, new KeyIndexComparator(previousKeyIndexMap, 0));
            }
            if (hiddenEndItems.size() > 0) {
                MeasuredItem endItem = (MeasuredItem) hiddenEndItems.get(0);
                // The first hidden end item starts exactly at the main-axis size, e.g. 800 for a
                // vertical layout of height 800.
                int endOffset = mainAxisSize + 0;
                int endItemSize = endItem.sizeWithSpacings;
                Intrinsics.checkNotNull(MapsKt.getValue(keyedItems, endItem.key));
                long itemOffset = endItem.getOffset(0);
                if (endItem.isVertical) {
                    IntOffsetKt.IntOffset(LayoutJava.getX(itemOffset), endOffset);
                } else {
                    IntOffsetKt.IntOffset(endOffset, LayoutJava.getY(itemOffset));
                }
                throw null;
            }
        }
        Iterator iterator = pendingKeys.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            // A key missing from the current map (index -1) is dropped from the store. A key that
            // is still present has its item measured again and marked non-scrollable.
            int index = keyIndexMap.getIndex(key);
            if (index != -1) {
                measuredItemProvider.getAndMeasure(index).nonScrollable = true;
                Intrinsics.checkNotNull(MapsKt.getValue(keyedItems, key));
                throw null;
            }
            keyedItems.remove(key);
        }
        ArrayList leadingItems = this.leadingItems;
        if (leadingItems.size() > 1) {
            CollectionsKt.sortWith(leadingItems, new KeyIndexComparator(keyIndexMap, 3));
        }
        int leadingCount = leadingItems.size();
        int leadingSize = 0;
        for (int leadingIndex = 0; leadingIndex < leadingCount; leadingIndex++) {
            MeasuredItem item = (MeasuredItem) leadingItems.get(leadingIndex);
            leadingSize += item.sizeWithSpacings;
            // Leading items stack backwards from the first visible item, e.g. a first offset of 0
            // and sizes 40 then 30 give -40 and -70. Unanchored, they stack back from 0. When
            // anchored, CollectionsKt.first throws if positionedItems is empty.
            item.position(anchorToVisible ? (((MeasuredItem) CollectionsKt.first(positionedItems)).offset - leadingSize) - 0 : 0 - leadingSize, layoutWidth, layoutHeight);
            if (shouldAnimate != 0) {
                place(item);
                throw null;
            }
        }
        ArrayList trailingItems = this.trailingItems;
        if (trailingItems.size() > 1) {
            CollectionsKt.sortWith(trailingItems, new KeyIndexComparator(keyIndexMap, 1));
        }
        int trailingCount = trailingItems.size();
        int trailingSize = 0;
        for (int trailingIndex = 0; trailingIndex < trailingCount; trailingIndex++) {
            MeasuredItem item = (MeasuredItem) trailingItems.get(trailingIndex);
            if (anchorToVisible) {
                MeasuredItem lastItem = (MeasuredItem) CollectionsKt.last(positionedItems);
                // Anchored, trailing items start where the last visible item ends, e.g. offset 500
                // plus size 60 gives 560; otherwise they start at the main-axis size. Each later
                // item adds its predecessor's size.
                mainAxisSize = lastItem.offset + lastItem.sizeWithSpacings;
            }
            int itemOffset = mainAxisSize + trailingSize;
            trailingSize += item.sizeWithSpacings;
            item.position(itemOffset, layoutWidth, layoutHeight);
            if (shouldAnimate != 0) {
                place(item);
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(leadingItems, "<this>");
        // Leading offsets fall as the list advances, so reversing the list before inserting it at
        // the front keeps positionedItems in ascending offset order.
        Collections.reverse(leadingItems);
        positionedItems.addAll(0, leadingItems);
        positionedItems.addAll(trailingItems);
        // The scratch collections are emptied so the next pass starts fresh; keyedItems is kept.
        hiddenStartItems.clear();
        hiddenEndItems.clear();
        leadingItems.clear();
        trailingItems.clear();
        pendingKeys.clear();
    }

    public final void place(MeasuredItem item) {
        LinkedHashMap keyedItems = this.keyedItems;
        // MapsKt.getValue throws NoSuchElementException when the key is not stored, so the item
        // must still be in keyedItems.
        Intrinsics.checkNotNull(MapsKt.getValue(keyedItems, item.key));
        throw null;
    }
}
