package androidx.navigation.compose;

public abstract class e_2 {
    public static final s0.d_2 a;

    static {
        // Built once in the static initializer around the shared d_2.b instance, index 0.
        s0.d_2 composableLambda = new s0.d_2(-1092249270, d_2.b, false);
        a = composableLambda;
    }
}
