/*
 * Holds one composable lambda, created once at class load, for reuse by compose code.
 */
package app.renbenor;

public abstract class RenbeNorComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2008571053, false, androidx.navigation.compose.d_2.o);

}
