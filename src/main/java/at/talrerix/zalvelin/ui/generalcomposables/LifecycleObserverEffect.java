/*
 * Provides two callbacks that kind tells apart. Kind 0 is a DisposableEffect body: it registers a
 * lifecycle observer tied to state and returns the matching remover. Any other kind handles a
 * TextFieldValue change by storing it in state and passing its plain text to a callback.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.input.TextFieldValue;


public final class LifecycleObserverEffect extends Lambda implements Function1 {

    public final int kind;
    public final Object source;
    /**
     * The constructor requires a MutableState. Kind 0 only hands it to the observer, while the
     * other kind casts it back in order to write to it.
     */
    public final State state;

    public LifecycleObserverEffect(Object source, MutableState state, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.state = state;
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
                    // source must be a State holding a LifecycleOwner. The owner's value is read
                    // each time this body runs, and the returned remover is bound to that same
                    // lifecycle.
                    androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) ((State) sourceLocal).getValue()).getLifecycle();
                    OnLifecycleEventObserver observer = new OnLifecycleEventObserver(stateLocal);
                    lifecycle.addObserver(observer);
                    return new RemoveObserverOnDispose(lifecycle, observer, 0);
                }
            default:
                {
                    TextFieldValue event = (TextFieldValue) argument;
                    Intrinsics.checkNotNullParameter(event, "it");
                    MutableState mutable = (MutableState) stateLocal;
                    // The value is stored first and then read back from the state, so the callback
                    // receives the new value's text.
                    mutable.setValue(event);
                    ((Function1) sourceLocal).invoke(((TextFieldValue) mutable.getValue()).getAnnotatedString().getText());
                    return Unit.INSTANCE;
                }
        }
    }
}
