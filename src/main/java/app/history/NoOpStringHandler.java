package app.history;

/**
 * Shared stateless instance that accepts a String and only checks it is not null.
 */
public final class NoOpStringHandler extends sg.j_2 implements rg.c_2 {
    public final static NoOpStringHandler INSTANCE;

    static {
        INSTANCE = new NoOpStringHandler();
    }

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        yd.a_2.M((String) receiver, "it");
        return fg.l_2.a;
    }
}
