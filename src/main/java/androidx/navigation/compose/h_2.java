package androidx.navigation.compose;

import functions.BackEventConsumer;
import functions.Function2Holder;

import routing.ScreenDestination;

/**
 * A destination whose content lambda q is fixed at construction. Its four consumer fields start
 * null.
 */
public final class h_2 extends ScreenDestination {
    public final Function2Holder q;
    public BackEventConsumer r;
    public BackEventConsumer s;
    public BackEventConsumer t;
    public BackEventConsumer v;

    public h_2(i_2 navigator, s0.d_2 content) {
        super(navigator);
        this.q = content;
    }
}
