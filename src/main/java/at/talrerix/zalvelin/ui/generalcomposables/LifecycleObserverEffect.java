package at.talrerix.zalvelin.ui.generalcomposables;

import fg.Unit;

import k0.MutableState;
import k0.k3_2;

import yd.Intrinsics;

/**
 * Kind 0 expects source to hold a lifecycle owner, registers a new observer bound to state, and
 * returns the matching remover. Other kinds store the incoming event in state, then call source
 * with a value read back from that state.
 */
public final class LifecycleObserverEffect extends sg.j_2 implements rg.c_2 {

    public final int kind;
    public final Object source;
    public final k3_2 state;

    public LifecycleObserverEffect(Object source, MutableState state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        int kindLocal = this.kind;
        k3_2 stateLocal = this.state;
        Object sourceLocal = this.source;
        switch (kindLocal) {
            case 0:
                {
                    Intrinsics.M((k0.k0_2) argument, "$this$DisposableEffect");
                    androidx.lifecycle.x_2 lifecycle = ((androidx.lifecycle.v_2) ((k3_2) sourceLocal).getValue()).l();
                    LifeCycleHelperKt$OnLifecycleEvent$1$1$observer$1 observer = new LifeCycleHelperKt$OnLifecycleEvent$1$1$observer$1(stateLocal);
                    lifecycle.a(observer);
                    // The remover holds the very lifecycle and observer instances registered
                    // above. A newly built observer would not match the registration.
                    return new RemoveObserverOnDispose(lifecycle, observer, 0);
                }
            default:
                {
                    d2.y_2 event = (d2.y_2) argument;
                    Intrinsics.M(event, "it");
                    MutableState mutable = (MutableState) stateLocal;
                    // The event is written first and read back from state, so source receives the
                    // stored value rather than the raw argument.
                    mutable.setValue(event);
                    ((rg.c_2) sourceLocal).invoke(((d2.y_2) mutable.getValue()).a.a);
                    return Unit.a;
                }
        }
    }
}
