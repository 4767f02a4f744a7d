/*
 * A shared no-argument function that does nothing and returns Unit, used as an empty completion
 * callback, for example with ConsentManager.
 */
package app.renbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitFunction extends Lambda implements Function0
{
    public static final EmptyUnitFunction INSTANCE;
    
    static {
        INSTANCE = new EmptyUnitFunction();
    }
    
    public EmptyUnitFunction() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
