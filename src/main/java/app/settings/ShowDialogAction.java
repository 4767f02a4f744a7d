package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens what a boolean state shows (the pairing help dialog of the settings screen): sets it to true. */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final MutableState state;

    public ShowDialogAction(MutableState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
