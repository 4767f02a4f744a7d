/*
 * A navigation graph that g_2 creates, carrying four function fields that stay null until
 * assigned.
 */
package androidx.navigation.compose;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavGraph;

public final class f_2 extends NavGraph {
    public Function1 B;
    public Function1 C;
    public Function1 D;
    public Function1 E;

    protected f_2(g_2 navigator) {
        super(navigator);
    }
}
