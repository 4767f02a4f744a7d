/*
 * Recomposition lambda that redraws a text card. Mode 0 calls GlanceUtils.NoAnswerCard, and any
 * other mode calls PremiumComposables.PremiumText, each with the stored flags and text.
 */
package app.today;


import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.premium.PremiumComposables;

public final class TextContent extends Lambda implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final String text;

    public TextContent(String text, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is ignored; the flags come from changedFlags with bit 1 set, passed
     * through updateChangedFlags.
     */
    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                GlanceUtils.NoAnswerCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.text);
                return;
            default:
                PremiumComposables.PremiumText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.text);
                return;
        }
    }

    /**
     * The second argument must be a Number, or the cast throws ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        Number changed = (Number) obj2;
        render((Composer) obj, changed.intValue());
        return Unit.INSTANCE;
    }
}
