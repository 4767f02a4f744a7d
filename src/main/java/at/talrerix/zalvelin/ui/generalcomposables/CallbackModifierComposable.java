/*
 * Wraps a click callback, a modifier and two int masks into a two-argument function that, given a
 * composer and a Number, draws one of four composables chosen by kind. invoke unboxes its
 * arguments and calls render. render ignores its own flags and passes the stored values to the
 * target, with bit 0 set in the changed mask. kind is fixed at construction, so an instance draws
 * the same target on every call.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class CallbackModifierComposable extends Lambda implements Function2 {

    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;

    /**
     * Fixes kind at 2, so instances built through this overload render ActionLink.
     */
    public CallbackModifierComposable(Function0 onClick, Modifier modifier, int changedBits, int flags) {
        super(2);
        this.kind = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Modifier-before-onClick order plus the extra kind argument distinguish this overload. Kind 0
     * draws ErrorButton, 1 ActionButton, 2 ActionLink, and any other value ActionRow.
     */
    public CallbackModifierComposable(Modifier modifier, Function0 onClick, int changedBits, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Each target receives updateChangedFlags(changedBits | 1), the flags field, the composer, the
     * modifier and the callback, in that order; for changedBits 4 the mask is built from 5.
     */
    public final void render(Composer composer, int flags) {
        int kindLocal = this.kind;
        Function0 callback = this.onClick;
        Modifier mod = this.modifier;
        int flagValue = this.flags;
        int changed = this.changedBits;
        switch (kindLocal) {
            case 0:
                GlanceUtils.ErrorButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, callback);
                return;
            case 1:
                app.auth.AuthComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, callback);
                return;
            case 2:
                app.auth.AuthComposables.ActionLink(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, callback);
                return;
            default:
                app.auth.AuthComposables.ActionRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, callback);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 1:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 2:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
