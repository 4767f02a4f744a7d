package app.settings;

import tf.PremiumComposables;

import app.glance.util.GlanceUtils;

public final class PairingHelpWrapper extends sg.j_2 implements rg.e_2 {
    public final int $$default$mask;
    public final int $$changed;
    public final g1.e_2 $icon;
    public final float $iconSize;
    public final float $iconSpacing;
    public final rg.a_2 $onClick;
    public final long $textColor;
    public final String $title;
    public final String $subtitle;

    /**
     * Stored by position, not by name: the third argument becomes $onClick, the fifth $iconSize
     * and the sixth $iconSpacing.
     */
    public PairingHelpWrapper(String title, String subtitle, rg.a_2 items,
                        long textColor, float fontSize, float iconSize, g1.e_2 icon,
                        int defaultMask, int changed) {
        super(2);
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = items;
        this.$textColor = textColor;
        this.$iconSize = fontSize;
        this.$iconSpacing = iconSize;
        this.$icon = icon;
        this.$$default$mask = defaultMask;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.k_2 composer = (k0.k_2) obj;
        ((Number) obj2).intValue();
        // Rebuilds the row from the stored values, with bit 0 forced on in the mask before
        // mixBits; $$changed passes unchanged.
        PremiumComposables.SettingsRow(this.$title, this.$subtitle, this.$onClick, this.$textColor,
                this.$iconSize, this.$iconSpacing, this.$icon, composer,
                GlanceUtils.mixBits(this.$$default$mask | 1), this.$$changed);
        return fg.l_2.a;
    }
}
