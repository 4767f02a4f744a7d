package ads.knock;

import fg.Unit;

import sg.j_2;

/**
 * A stateless callback whose b() always returns Unit.a; reuse INSTANCE.
 */
public final class UnitProvider extends j_2 implements rg.a_2 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return Unit.a;
    }
}
