package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Both kinds call lifecycle.b with the observer that LifecycleObserverEffect registered through
 * lifecycle.a, so kind does not change the behavior.
 */
public final class RemoveObserverOnDispose implements DisposableEffectResult {

    public final int kind;
    public final androidx.lifecycle.q_2 lifecycle;
    public final androidx.lifecycle.t_2 observer;

    public RemoveObserverOnDispose(androidx.lifecycle.q_2 lifecycle, androidx.lifecycle.t_2 observer, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void a() {
        int kindLocal = this.kind;
        androidx.lifecycle.t_2 observerLocal = this.observer;
        androidx.lifecycle.q_2 lifecycleLocal = this.lifecycle;
        switch (kindLocal) {
            case 0:
                lifecycleLocal.b(observerLocal);
                return;
            default:
                lifecycleLocal.b(observerLocal);
                return;
        }
    }
}
