package at.talrerix.zalvelin.ui.generalcomposables;

import app.auth.AuthComposables;
import app.glance.util.GlanceUtils;

import fg.Unit;

import k0.Composer;

/**
 * Kind 0 renders ErrorButton, 1 ActionButton, 2 ActionLink, and any other value ActionRow. The
 * (onClick, modifier) constructor always gives kind 2; the (modifier, onClick, ..., kind)
 * constructor takes the kind explicitly.
 */
public final class CallbackModifierComposable extends sg.j_2 implements rg.e_2 {

    public final int kind;
    public final rg.a_2 onClick;
    public final w0.m_2 modifier;
    public final int changedBits;
    public final int flags;

    public CallbackModifierComposable(rg.a_2 onClick, w0.m_2 modifier, int changedBits, int flags) {
        this.kind = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
        super(2);
    }

    public CallbackModifierComposable(w0.m_2 modifier, rg.a_2 onClick, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
        super(2);
    }

    /**
     * The flags parameter is ignored. The stored flags field is what reaches the callee, next to
     * changedBits with bit value 1 set.
     */
    public final void render(Composer composer, int flags) {
        int kindLocal = this.kind;
        rg.a_2 callback = this.onClick;
        w0.m_2 mod = this.modifier;
        int flagValue = this.flags;
        int changed = this.changedBits;
        switch (kindLocal) {
            case 0:
                GlanceUtils.ErrorButton(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, callback);
                return;
            case 1:
                AuthComposables.ActionButton(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, callback);
                return;
            case 2:
                AuthComposables.ActionLink(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, callback);
                return;
            default:
                AuthComposables.ActionRow(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, callback);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.a;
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
