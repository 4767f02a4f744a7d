package app.ui.actions;

import androidx.compose.runtime.State;

import app.sync.SpecDefaults;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Derives a value from a state, selected by kind. */
public final class LazyValueFactory extends Lambda implements Function0 {
    public final int $kind;
    public final State $state;

    public LazyValueFactory(State stateReader, int kind) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.$kind = kind;
        this.$state = stateReader;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        long offsetValue;
        long offsetValue2;
        int kind = this.$kind;
        State stateReader = this.$state;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 wrap the state's current value in a new content factory each call.
                // A value of another type throws ClassCastException.
                return new ItemContentFactory((Function1) stateReader.getValue());
            case 1:
                return new grid.GridItemContentFactory((Function1) stateReader.getValue());
            case 2:
                return (lazylayout.ItemProvider) ((Function0) stateReader.getValue()).invoke();
            case 3:
                // A null state value throws NullPointerException on unboxing. Boolean.valueOf
                // returns the shared TRUE and FALSE instances.
                booleanValue = ((Boolean) stateReader.getValue()).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 4:
                // Kind 4 and every kind above it return a new PackedOffset copying the state's
                // packed value. Both inner branches read the same field.
                switch (kind) {
                    case 4:
                        offsetValue = ((offsets.PackedOffset) stateReader.getValue()).packedValue;
                        break;
                    default:
                        common.SpecValue spec = SpecDefaults.DEFAULT_SPEC;
                        offsetValue = ((offsets.PackedOffset) stateReader.getValue()).packedValue;
                        break;
                }
                return new offsets.PackedOffset(offsetValue);
            default:
                switch (kind) {
                    case 4:
                        offsetValue2 = ((offsets.PackedOffset) stateReader.getValue()).packedValue;
                        break;
                    default:
                        common.SpecValue spec = SpecDefaults.DEFAULT_SPEC;
                        offsetValue2 = ((offsets.PackedOffset) stateReader.getValue()).packedValue;
                        break;
                }
                return new offsets.PackedOffset(offsetValue2);
        }
    }
}
