package categoryscreen.compose;

import fg.l_2;

// Boolean callback that does nothing.
public final class UnitBooleanLambda extends sg.j_2 implements rg.c_2 {
    /**
     * The class keeps no state, so one shared instance is enough.
     */
    public static final UnitBooleanLambda INSTANCE = new UnitBooleanLambda();

    public UnitBooleanLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return l_2.a;
    }
}
