/*
 * Holds two composable lambdas, each built once in the static initializer, for reuse.
 */
package app.today;

import androidx.navigation.compose.d_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl todayLambda1;
    public static final ComposableLambdaImpl todayLambda2;

    static {
        d_2 firstContent = d_2.t;
        // The int is the key the Compose runtime uses to identify this lambda. false marks it as
        // untracked.
        todayLambda1 = new ComposableLambdaImpl(122322100, false, firstContent);
        d_2 secondContent = d_2.v;
        todayLambda2 = new ComposableLambdaImpl(-1888602027, false, secondContent);
    }
}
