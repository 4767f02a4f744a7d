/*
 * Builds, once at class load, a ComposableLambdaImpl with a fixed key whose body is d_2.b, the
 * index 0 no-op.
 */
package androidx.navigation.compose;

public abstract class e_2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl a;

    static {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1092249270, false, d_2.b);
        a = composableLambda;
    }
}
