/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_DESTROY gets 1 and every other event
 * keeps 0.
 */
package app.renbenor;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over Lifecycle.Event.
public abstract class LifecycleEventSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[Lifecycle.Event.values().length];
        // If ON_DESTROY is missing at runtime, the error is caught and its slot stays 0.
        try {
            $enumSwitchMapping$0[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
