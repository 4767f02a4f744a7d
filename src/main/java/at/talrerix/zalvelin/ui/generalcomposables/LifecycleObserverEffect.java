package at.talrerix.zalvelin.ui.generalcomposables;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Kind 0 expects source to hold a lifecycle owner, registers a new observer bound to state, and
 * returns the matching remover. Other kinds store the incoming event in state, then call source
 * with a value read back from that state.
 */
public final class LifecycleObserverEffect extends Lambda implements Function1 {

    public final int kind;
    public final Object source;
    public final State state;

    public LifecycleObserverEffect(Object source, MutableState state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        int kindLocal = this.kind;
        State stateLocal = this.state;
        Object sourceLocal = this.source;
        switch (kindLocal) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) argument, "$this$DisposableEffect");
                    androidx.lifecycle.x_2 lifecycle = ((androidx.lifecycle.v_2) ((State) sourceLocal).getValue()).l();
                    LifeCycleHelperKt$OnLifecycleEvent$1$1$observer$1 observer = new LifeCycleHelperKt$OnLifecycleEvent$1$1$observer$1(stateLocal);
                    lifecycle.a(observer);
                    // The remover holds the very lifecycle and observer instances registered
                    // above. A newly built observer would not match the registration.
                    return new RemoveObserverOnDispose(lifecycle, observer, 0);
                }
            default:
                {
                    d2.y_2 event = (d2.y_2) argument;
                    Intrinsics.checkNotNullParameter(event, "it");
                    MutableState mutable = (MutableState) stateLocal;
                    // The event is written first and read back from state, so source receives the
                    // stored value rather than the raw argument.
                    mutable.setValue(event);
                    ((Function1) sourceLocal).invoke(((d2.y_2) mutable.getValue()).a.a);
                    return Unit.INSTANCE;
                }
        }
    }
}
