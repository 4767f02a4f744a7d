package app.today;

import common.PremiumComposables;

import app.glance.util.GlanceUtils;

import fg.Unit;

import k0.Composer;

import rg.Function2;

import sg.Lambda;

/**
 * Mode 0 renders NoAnswerCard. Any other mode renders PremiumText with the same text.
 */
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

    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                // The incoming changed value is unused. The stored flags get bit 0 set before
                // mixBits.
                GlanceUtils.NoAnswerCard(GlanceUtils.mixBits(this.changedFlags | 1), composer, this.text);
                return;
            default:
                PremiumComposables.PremiumText(GlanceUtils.mixBits(this.changedFlags | 1), composer, this.text);
                return;
        }
    }

    public Object invoke(Object obj, Object obj2) {
        Number changed = (Number) obj2;
        render((Composer) obj, changed.intValue());
        return Unit.INSTANCE;
    }
}
