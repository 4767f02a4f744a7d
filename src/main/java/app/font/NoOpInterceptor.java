/*
 * Inherits the default interceptFontWeight, so every weight passes through unchanged.
 */
package app.font;

public final class NoOpInterceptor implements FontResolveInterceptor {
}
