/*
 * Turns a family, weight, style and synthesis into a loaded font through a shared cache. resolve
 * first passes the weight through the interceptor, then builds a TypefaceRequest and hands it to
 * load. load returns a cacheable hit directly. Otherwise it loads outside the lock and stores the
 * result only if it is cacheable and still absent. The cache and the font scope come from
 * FontDefaults, so all loaders share one cache.
 */
package app.font;


public final class TypefaceLoader implements FontResolver {
    public final FontContext context;
    public final FontCacheSelector cacheSelector;
    public final FontResolveInterceptor interceptor;
    public final TypefaceCache typefaceCache;
    public final FontScope typefaceCacheKeys;

    /**
     * Only the context and the interceptor come from the caller. The cache is the process-wide
     * default, and a fresh FontScope and FontCacheSelector are built for each loader.
     */
    public TypefaceLoader(FontContextHolder fontContextHolder, FontWeightAdjustInterceptor fontResolveInterceptor) {
        TypefaceCache typefaceCache = FontDefaults.typefaceCacheDefault;
        FontScope fontScope = new FontScope(FontDefaults.fontContextDefault);
        FontCacheSelector fontCacheSelector = new FontCacheSelector();
        this.context = fontContextHolder;
        this.interceptor = fontResolveInterceptor;
        this.typefaceCache = typefaceCache;
        this.typefaceCacheKeys = fontScope;
        this.cacheSelector = fontCacheSelector;
    }

    /**
     * A cached entry is returned only when its cacheable flag is set; a non-cacheable entry is
     * removed, so it is loaded again every time. Loading runs without the lock, so two threads may
     * load the same request at once.
     */
    public final LoadedFont load(TypefaceRequest request) {
        TypefaceCache cache = this.typefaceCache;
        kotlin.jvm.functions.Function1 loader = new androidx.compose.ui.text.font.FontFamilyResolverImpl$resolve$result$1(this, request);
        LoadedFont font;
        synchronized (cache.lock) {
            font = (LoadedFont) cache.entries.get(request);
            if (font != null) {
                if (((LoadedFontEntry) font).cacheable) {
                    return font;
                }
                // a stale entry is dropped before loading again
                cache.entries.remove(request);
            }
        }
        // Any Exception from the loader surfaces as IllegalStateException with the original as its
        // cause.
        try {
            font = (LoadedFont) loader.invoke(new androidx.compose.ui.text.font.TypefaceRequestCache$runCached$currentTypefaceResult$1(cache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        // When another thread stored this request first, its entry stays in the cache and this
        // call still returns its own result. Non-cacheable results are returned but never stored.
        synchronized (cache.lock) {
            if (cache.entries.get(request) == null && ((LoadedFontEntry) font).cacheable) {
                cache.entries.put(request, font);
            }
        }
        return font;
    }

    /**
     * The adjusted weight, not the requested one, becomes part of the cache key. A 400 request
     * with a +300 adjustment is therefore cached as 700, and the resource loader cache key is
     * always null here.
     */
    public final LoadedFont resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeight adjustedWeight;
        FontResolveInterceptor fontResolveInterceptor = this.interceptor;
        // getClass throws NullPointerException when the field is null, so a missing interceptor
        // fails here before any lookup.
        fontResolveInterceptor.getClass();
        adjustedWeight = fontResolveInterceptor.interceptFontWeight(fontWeight);
        this.context.getClass();
        return load(new TypefaceRequest(fontFamily, adjustedWeight, fontStyle, fontSynthesis, (Object) null));
    }
}
