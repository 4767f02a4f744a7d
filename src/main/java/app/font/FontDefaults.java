/*
 * Process-wide shared typeface cache and font context, created once at class load. Every
 * TypefaceLoader uses both.
 */
package app.font;

public abstract class FontDefaults {
    public static final TypefaceCache typefaceCacheDefault = new TypefaceCache();
    public static final FontContextHolder fontContextDefault = new FontContextHolder();
}
