package app.font;

import a0.c1_2;

import androidx.compose.ui.text.caches.LruCache;

/**
 * TypefaceLoader reads and writes entries only while holding lock.
 */
public final class TypefaceCache {
    public final c1_2 lock = new c1_2();
    public final LruCache entries = new LruCache(16);
}
