/*
 * Holds the singleton, and its static initializer builds a NoOpInterceptor without keeping it.
 */
package app.font;

public final class InterceptorDefaults {
    public static final InterceptorDefaults instance = new InterceptorDefaults();

    static {
        new NoOpInterceptor();
    }
}
