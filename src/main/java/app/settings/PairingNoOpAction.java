package app.settings;

public final class PairingNoOpAction extends sg.j_2 implements rg.a_2 {
    public static final PairingNoOpAction INSTANCE = new PairingNoOpAction();

    public PairingNoOpAction() {
        super(0);
    }

    /**
     * No side effects; returns the shared fg.l_2.a result.
     */
    @Override
    public final Object b() {
        return fg.l_2.a;
    }
}
