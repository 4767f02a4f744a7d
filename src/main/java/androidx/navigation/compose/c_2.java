package androidx.navigation.compose;

public abstract class c_2 {
    public static final s0.d_2 a;

    static {
        // Built once in the static initializer around the shared b_2.a instance.
        s0.d_2 composableLambda = new s0.d_2(127448943, b_2.a, false);
        a = composableLambda;
    }
}
