/*
 * Serves as the DisposableEffectResult that the effect in LifecycleObserverEffect returns. It
 * keeps the lifecycle and observer pair so the registration can be undone when the effect leaves
 * composition or restarts.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Both kinds call lifecycle.removeObserver with the observer that LifecycleObserverEffect
 * registered through lifecycle.addObserver, so kind does not change the behavior.
 */
public final class RemoveObserverOnDispose implements DisposableEffectResult {

    public final int kind;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final androidx.lifecycle.LifecycleObserver observer;

    public RemoveObserverOnDispose(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.LifecycleObserver observer, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    /**
     * Removal targets the lifecycle captured at registration, not the owner's current one, so the
     * observer is taken off the lifecycle it was added to.
     */
    @Override
    public final void dispose() {
        int kindLocal = this.kind;
        androidx.lifecycle.LifecycleObserver observerLocal = this.observer;
        androidx.lifecycle.Lifecycle lifecycleLocal = this.lifecycle;
        switch (kindLocal) {
            case 0:
                lifecycleLocal.removeObserver(observerLocal);
                return;
            default:
                lifecycleLocal.removeObserver(observerLocal);
                return;
        }
    }
}
