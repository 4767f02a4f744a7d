/*
 * Supplies a four-argument body that only casts the first three arguments and unboxes the fourth,
 * so a wrong type throws ClassCastException. The static block builds the single instance a once,
 * and c_2 wraps it.
 */
package androidx.navigation.compose;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;

/**
 * The single shared instance a takes four arguments, casts three of them, draws nothing and always
 * returns Unit.INSTANCE.
 */
public final class b_2 extends Lambda implements Function4 {
    public static final b_2 a;

    static {
        b_2 instance = new b_2();
        a = instance;
    }

    public b_2() {
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The casts are the only checks performed; none of the cast values is used afterwards.
        AnimatedContentScope typedScope = (AnimatedContentScope) scope;
        androidx.navigation.NavBackStackEntry typedEntry = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
