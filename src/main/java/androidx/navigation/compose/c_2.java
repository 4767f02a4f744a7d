/*
 * Builds, once at class load, a ComposableLambdaImpl with a fixed key whose body is the no-op
 * b_2.a.
 */
package androidx.navigation.compose;

public abstract class c_2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl a;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(127448943, false, b_2.a);
        a = composableLambda;
    }
}
