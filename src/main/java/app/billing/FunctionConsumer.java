/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer so it can drive forEach,
 * passing each element straight to the function.
 */
package app.billing;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    public final Function1 function;

    public FunctionConsumer(ReactionInsertFunction reactionInsertFunction) {
        this.function = reactionInsertFunction;
    }

    @Override
    public final void accept(Object it) {
        this.function.invoke(it);
    }
}
