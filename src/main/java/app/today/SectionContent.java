/*
 * Recomposition lambda for section composables, chosen by mode. Mode 0 redraws
 * GlanceUtils.SectionHeader, mode 1 redraws GlanceUtils.SectionBody, and 2 or any other value
 * redraws PremiumComposables.PremiumSection. Each call receives the stored flags with bit 1 set
 * and passed through updateChangedFlags, then the key, the composer, the state and the modifier,
 * in that order.
 */
package app.today;


import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.premium.PremiumComposables;

public final class SectionContent extends Lambda implements Function2 {
    public final int mode;
    public final int changedFlags;
    /**
     * Second integer after the flags; every branch passes it to the composable unchanged.
     */
    public final int key;
    public final Modifier modifier;
    public final State state;

    public SectionContent(State state, Modifier modifier, int changedFlags, int key, int mode) {
        super(2);

        this.mode = mode;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.key = key;
    }

    /**
     * This four-argument constructor fixes mode at 1, so its instances always draw SectionBody.
     * Its argument order also differs from the five-argument constructor, with the modifier before
     * the state.
     */
    public SectionContent(Modifier modifier, State state, int changedFlags, int key) {
        super(2);

        this.mode = 1;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
        this.key = key;
    }

    /**
     * The changed argument is ignored; only the stored flags are forwarded.
     */
    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                GlanceUtils.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.key, composer, this.state, this.modifier);
                return;
            case 1:
                GlanceUtils.SectionBody(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.key, composer, this.state, this.modifier);
                return;
            case 2:
                PremiumComposables.PremiumSection(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.key, composer, this.state, this.modifier);
                return;
            default:
                // Same call as case 2, so any mode above 2 also draws the premium section.
                PremiumComposables.PremiumSection(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.key, composer, this.state, this.modifier);
                return;
        }
    }

    /**
     * Unboxes the flags, renders, and returns Unit.INSTANCE.
     */
    public Object invoke(Object obj, Object obj2) {
        Number changed = (Number) obj2;
        render((Composer) obj, changed.intValue());
        return Unit.INSTANCE;
    }
}
