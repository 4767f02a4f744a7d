/*
 * The State is read on every event rather than once at registration. That lets the callback be
 * replaced without removing the observer and adding it again.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

// Forwards every lifecycle event to the callback currently held in the state.
final class OnLifecycleEventObserver implements LifecycleEventObserver {
    /**
     * Must hold a Function2 that takes the owner and the event; any other value fails the cast
     * when an event arrives.
     */
    public final State callbackState;

    public OnLifecycleEventObserver(State callbackState) {
        super();
        this.callbackState = callbackState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((Function2) this.callbackState.getValue()).invoke(source, event);
    }
}
