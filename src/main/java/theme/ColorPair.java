package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colours, as Compose Color values (the packed long of androidx.compose.ui.graphics.Color;
 * Kotlin code wraps one with Color(value.toULong())).
 */
public final class ColorPair {
    /** Brand gradient: cards, buttons and the category screen background. */
    public static final long gradientStart = ColorKt.Color(0xFFFF6F91L);
    public static final long gradientEnd = ColorKt.Color(0xFF8E6CFFL);
    /** Background gradient of the premium screens, top to bottom. */
    public static final long gradientTop = ColorKt.Color(0xFF2A1B4DL);
    public static final long gradientBottom = ColorKt.Color(0xFF120B26L);
    /** Streak card gradient. */
    public static final long streakGradientStart = ColorKt.Color(0xFFFFA34FL);
    public static final long streakGradientEnd = ColorKt.Color(0xFFFF5F6DL);
    public static final long accent = ColorKt.Color(0xFFFF4F7BL);
    public static final long highlight = ColorKt.Color(0xFFFFE4EBL);
    public static final long muted = ColorKt.Color(0xFF9C97A6L);
    public static final long toggleBackground = ColorKt.Color(0xFFF1EEF5L);
    public static final long reactBackground = ColorKt.Color(0xFFF8E9EFL);
    public static final long footnoteColor = ColorKt.Color(0xFF8A8594L);
    public static final long textSecondary = ColorKt.Color(0xFF6E6878L);
    public static final long iconTint = ColorKt.Color(0xFFFFFFFFL);
    /** Plain screen background. */
    public static final long surfaceColor = ColorKt.Color(0xFFFFFFFFL);
    /** System bar colours of the signed-out screens. */
    public static final long statusBarColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long navigationBarColor = ColorKt.Color(0xFFFFFFFFL);

    private ColorPair() {
    }
}
