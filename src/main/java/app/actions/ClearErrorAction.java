package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets a boolean state to false: closes what the state shows (kind 6: the answer edit dialog of
 * the history, kind 8: the reaction sheet).
 */
public final class ClearErrorAction extends Lambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ClearErrorAction(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
