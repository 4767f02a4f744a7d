package app.billing;

import java.util.function.Consumer;

/**
 * Adapts the insert function to Consumer so it can be passed to forEach.
 */
public final class FunctionConsumer implements Consumer {

    public final rg.c_2 function;

    public FunctionConsumer(ReactionInsertFunction reactionInsertFunction) {
        this.function = reactionInsertFunction;
    }

    @Override
    public final void accept(Object it) {
        this.function.invoke(it);
    }
}
