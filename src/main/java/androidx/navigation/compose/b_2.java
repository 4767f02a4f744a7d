package androidx.navigation.compose;

import functions.Function2Holder;

import lambdas.ComposableLambdaBase;

import scope.ContentScope;

/**
 * The single shared instance a takes four arguments, casts three of them, draws nothing and always
 * returns fg.l_2.a.
 */
public final class b_2 extends ComposableLambdaBase implements Function2Holder {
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
        ContentScope typedScope = (ContentScope) scope;
        u4.k_2 typedEntry = (u4.k_2) entry;
        k0.k_2 typedComposer = (k0.k_2) composer;
        ((Number) changed).intValue();
        return fg.l_2.a;
    }
}
