/*
 * Implements FontContext with no fields. The Context constructor reads the application context and
 * the no-argument constructor builds a cache, a map and a lock, but neither constructor keeps any
 * of them.
 */
package app.font;

import androidx.compose.ui.text.platform.SynchronizedObject;

import android.content.Context;

import androidx.compose.ui.text.caches.LruCache;
import androidx.compose.ui.text.caches.SimpleArrayMap;

public final class FontContextHolder implements FontContext {
    public FontContextHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
    }
    public FontContextHolder() {
        new LruCache(16);
        new SimpleArrayMap();
        new SynchronizedObject();
    }
}
