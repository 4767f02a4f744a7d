package at.talrerix.zalvelin.ui.generalcomposables;

import app.glance.util.GlanceUtils;
import app.util2.ScreenHelpers;

import fg.Unit;

import k0.Composer;

/**
 * The constructor is chosen by argument order. (text, modifier) sets kind 1 and renders
 * ScreenHelpers.ReactionChip; (modifier, text) sets kind 0 and renders GlanceUtils.ErrorMessage.
 * Swapping arguments at a call site changes the widget.
 */
public final class LabeledModifierComposable extends sg.j_2 implements rg.e_2 {

    public final int kind;
    public final String text;
    public final w0.m_2 modifier;
    public final int changedBits;
    public final int flags;

    public LabeledModifierComposable(String text, w0.m_2 modifier, int changedBits, int flags) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
        super(2);
    }

    public LabeledModifierComposable(w0.m_2 modifier, String text, int changedBits, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.changedBits = changedBits;
        this.flags = flags;
        super(2);
    }

    /**
     * The flags parameter is unused. The stored flags field goes on unchanged, and changedBits
     * goes on with bit value 1 set.
     */
    public final void render(Composer composer, int flags) {
        int kindLocal = this.kind;
        String label = this.text;
        w0.m_2 mod = this.modifier;
        int flagValue = this.flags;
        int changed = this.changedBits;
        switch (kindLocal) {
            case 0:
                GlanceUtils.ErrorMessage(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, label);
                return;
            default:
                ScreenHelpers.ReactionChip(GlanceUtils.mixBits(changed | 1), flagValue, composer, mod, label);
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
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
