package app.settings;

public final class HomeNoOpAction extends sg.j_2 implements rg.a_2 {
    public static final HomeNoOpAction INSTANCE = new HomeNoOpAction();

    public HomeNoOpAction() {
        super(0);
    }

    /**
     * Does nothing and returns fg.l_2.a, so INSTANCE can be shared.
     */
    @Override
    public final Object b() {
        return fg.l_2.a;
    }
}
