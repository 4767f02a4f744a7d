package androidx.navigation.compose;

import functions.BackEventConsumer;

import routing.DestinationGraph;

/**
 * The graph created by g_2. Its four consumer fields are never set here and start null.
 */
public final class f_2 extends DestinationGraph {
    public BackEventConsumer B;
    public BackEventConsumer C;
    public BackEventConsumer D;
    public BackEventConsumer E;

    protected f_2(g_2 navigator) {
        super(navigator);
    }
}
