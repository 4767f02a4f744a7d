package app.ui.actions;

import androidx.compose.runtime.State;

import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.internal.PropertyReference0Impl;

/* Bound property reference: a state's value, or for kind 2 the class simple name getter. */
public final class ValueGetterAdapter extends PropertyReference0Impl {
    public final int $kind;

    public ValueGetterAdapter(Object receiver, int kind) {
        // Kind 2 targets classSimpleName on DebugStringsKt with flag 1. Every other kind
        // targets the value getter on State with flag 0.
        super(receiver, kind == 2 ? DebugStringsKt.class : State.class, kind == 2 ? "classSimpleName" : "value", kind == 2 ? "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;" : "getValue()Ljava/lang/Object;", kind == 2 ? 1 : 0);
        this.$kind = kind;
    }
}
