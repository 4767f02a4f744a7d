package app.renbenor;

public abstract class RenbeNorComposables {

    /**
     * A static field, so one instance is created when the class loads and then reused.
     */
    public static final s0.d_2 contentLambda = new s0.d_2(-2008571053, androidx.navigation.compose.d_2.o, false);

}
