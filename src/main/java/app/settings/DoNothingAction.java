package app.settings;

public final class DoNothingAction extends sg.j_2 implements rg.a_2 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    /**
     * Has no state or effect, so the single INSTANCE can be reused anywhere.
     */
    @Override
    public final Object b() {
        return fg.l_2.a;
    }
}
