/*
 * A lock plus a 16-entry LRU map of requests to loaded fonts. TypefaceLoader holds the lock around
 * each access to the map.
 */
package app.font;

import androidx.compose.ui.text.platform.SynchronizedObject;

import androidx.compose.ui.text.caches.LruCache;

public final class TypefaceCache {
    public final SynchronizedObject lock = new SynchronizedObject();
    public final LruCache entries = new LruCache(16);
}
