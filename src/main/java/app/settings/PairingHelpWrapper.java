/*
 * Restart function for a setting row. Called with a Composer and an ignored Integer, it calls
 * PremiumComposables.settingRowWithAction again with the values captured at construction, so that
 * row can be composed again on its own.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.premium.PremiumComposables;
import androidx.compose.ui.graphics.vector.ImageVector;


public final class PairingHelpWrapper extends Lambda implements Function2 {
    public final int $$default$mask;
    public final int $$changed;
    public final ImageVector $icon;
    public final float $iconSize;
    public final float $iconSpacing;
    public final Function0 $onClick;
    public final long $textColor;
    public final String $title;
    public final String $subtitle;

    /**
     * Parameter names differ from the fields: items becomes $onClick, fontSize becomes $iconSize,
     * and iconSize becomes $iconSpacing. The values are passed on in constructor order, so
     * positions must stay aligned with settingRowWithAction.
     */
    public PairingHelpWrapper(String title, String subtitle, Function0 items,
                        long textColor, float fontSize, float iconSize, ImageVector icon,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Rebuilds the row from the stored values, with bit 0 forced on in $$changed; the default
        // mask passes unchanged.
        PremiumComposables.settingRowWithAction(this.$title, this.$subtitle, this.$onClick, this.$textColor, this.$iconSize, this.$iconSpacing, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default$mask);
        return Unit.INSTANCE;
    }
}
