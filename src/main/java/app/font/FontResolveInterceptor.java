/*
 * Hook that can rewrite a requested font weight before the typeface lookup. The default leaves the
 * weight unchanged.
 */
package app.font;

public interface FontResolveInterceptor {
    default FontWeight interceptFontWeight(FontWeight fontWeight) {
        return fontWeight;
    }

    // makes InterceptorDefaults initialize together with this interface
    boolean defaultsLoaded = loadDefaults();

    /**
     * Reading the static instance is enough to run InterceptorDefaults' static initializer.
     */
    static boolean loadDefaults() {
        InterceptorDefaults interceptorDefaults = InterceptorDefaults.instance;
        return true;
    }
}
