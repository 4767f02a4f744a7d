package ads.knock;

import fg.Unit;

import sg.j_2;

/**
 * Same behaviour as UnitProvider: a shared callback whose b() always returns Unit.a.
 */
public final class UnitSupplier extends j_2 implements rg.a_2 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object b() {
        return Unit.a;
    }
}
