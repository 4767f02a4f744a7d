package app.renbenor;

import fg.l_2;

/**
 * A no-op callback that returns Unit. It holds no state, so the single INSTANCE is shared.
 */
public final class EmptyUnitFunction extends sg.j_2 implements rg.a_2
{
    public static final EmptyUnitFunction INSTANCE;
    
    static {
        INSTANCE = new EmptyUnitFunction();
    }
    
    public EmptyUnitFunction() {
        super(0);
    }
    
    @Override
    public final Object b() {
        return l_2.a;
    }
}
