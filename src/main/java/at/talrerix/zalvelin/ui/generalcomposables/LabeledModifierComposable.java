/*
 * Wraps a text label, a modifier and two int masks into a two-argument composable function that
 * draws either ErrorMessage or ReactionChip. invoke unboxes its arguments and calls render, which
 * forwards the stored values with bit 0 of changedBits set. The constructor alone decides which
 * target is drawn.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import app.util2.ScreenHelpers;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.components.ErrorMessageKt;
import androidx.compose.ui.Modifier;

public final class LabeledModifierComposable extends Lambda implements Function2 {

    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;

    /**
     * Label-first argument order fixes kind 1, which takes the ReactionChip default branch.
     */
    public LabeledModifierComposable(String text, Modifier modifier, int changedBits, int flags) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Modifier-first order fixes kind 0, which draws ErrorMessage. Swapping the first two
     * arguments therefore changes the composable, not just the field order.
     */
    public LabeledModifierComposable(Modifier modifier, String text, int changedBits, int flags) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * flags is unused. The target gets the updated mask, the flags field, the composer, the
     * modifier and the label, in that order.
     */
    public final void render(Composer composer, int flags) {
        int kindLocal = this.kind;
        String label = this.text;
        Modifier mod = this.modifier;
        int flagValue = this.flags;
        int changed = this.changedBits;
        switch (kindLocal) {
            case 0:
                ErrorMessageKt.ErrorMessage(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, label);
                return;
            default:
                ScreenHelpers.ReactionChip(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flagValue, composer, mod, label);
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
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
