/*
 * A destination for ComposeNavigator that keeps the composable content given at construction in q;
 * the four function fields start null and may be set later.
 */
package androidx.navigation.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavDestination;

public final class h_2 extends NavDestination {
    public final Function4 q;
    public Function1 r;
    public Function1 s;
    public Function1 t;
    public Function1 v;

    public h_2(ComposeNavigator navigator, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        super(navigator);
        this.q = content;
    }
}
