/*
 * Supplies default values through one Function0 class whose instances differ only by an integer
 * id. invoke switches on that id and returns either a fresh value or a shared one: a random UUID
 * string, null, a boxed flag or float, a Compose theme object, or a snapshot state. Library
 * singletons are fetched by class and field name through LibraryInternals.getStatic. Flag ids are
 * handed to defaultFlag and float ids to defaultFloat. Each public constant is a ready instance
 * for one id, so callers can pass the constant instead of constructing a new object.
 */
package app.zalvelin.dispatch;


import androidx.compose.material.Shapes;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.ColorsKt;

import androidx.compose.material3.ColorSchemeKt;

import java.util.UUID;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.zalvelin.compose.MaterialJava;

import androidx.compose.foundation.layout.WindowInsetsKt;
import app.zalvelin.compose.LibraryInternals;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zalvelin.compose.Material3Java;
import app.zalvelin.compose.ComposeJava;


public final class DefaultsFactory extends Lambda implements Function0 {
    /**
     * Ids 0 through 29 each have exactly one constant here, and invoke's switch covers the same
     * range. Any other id falls to the switch's default branch and gets 0.0f from defaultFloat.
     */
    public static final DefaultsFactory RANDOM_UUID = new DefaultsFactory(0);
    public static final DefaultsFactory FIRST_NULL = new DefaultsFactory(1);
    public static final DefaultsFactory SECOND_NULL = new DefaultsFactory(2);
    public static final DefaultsFactory THIRD_NULL = new DefaultsFactory(3);
    public static final DefaultsFactory SHARED_CONSTANT = new DefaultsFactory(4);
    public static final DefaultsFactory NEW_HOLDER = new DefaultsFactory(5);
    public static final DefaultsFactory FALSE_FLAG = new DefaultsFactory(6);
    public static final DefaultsFactory NEW_INSTANCE = new DefaultsFactory(7);
    public static final DefaultsFactory FOURTH_NULL = new DefaultsFactory(8);
    public static final DefaultsFactory FIFTH_NULL = new DefaultsFactory(9);
    public static final DefaultsFactory SHARED_INSTANCE = new DefaultsFactory(10);
    public static final DefaultsFactory CUSTOM_COLORS = new DefaultsFactory(11);
    public static final DefaultsFactory ONE_FLOAT = new DefaultsFactory(12);
    public static final DefaultsFactory BASE_COLOR = new DefaultsFactory(13);
    public static final DefaultsFactory NEW_ZERO_INSTANCE = new DefaultsFactory(14);
    public static final DefaultsFactory STATIC_DEFAULTS = new DefaultsFactory(15);
    public static final DefaultsFactory TRUE_FLAG = new DefaultsFactory(16);
    public static final DefaultsFactory SIXTH_NULL = new DefaultsFactory(17);
    public static final DefaultsFactory DEFAULT_SHAPES = new DefaultsFactory(18);
    public static final DefaultsFactory STATIC_STYLE = new DefaultsFactory(19);
    public static final DefaultsFactory EMPTY_STYLES = new DefaultsFactory(20);
    public static final DefaultsFactory STATIC_VALUE = new DefaultsFactory(21);
    public static final DefaultsFactory TOKEN_COLORS = new DefaultsFactory(22);
    public static final DefaultsFactory ENABLED_FLAG = new DefaultsFactory(23);
    public static final DefaultsFactory FALLBACK_COLOR = new DefaultsFactory(24);
    public static final DefaultsFactory EMPTY_TEXT_STATE = new DefaultsFactory(25);
    public static final DefaultsFactory FALSE_STATE = new DefaultsFactory(26);
    public static final DefaultsFactory ZERO_FLOAT = new DefaultsFactory(27);
    public static final DefaultsFactory INITIAL_ZERO = new DefaultsFactory(28);
    public static final DefaultsFactory DEFAULT_ZERO = new DefaultsFactory(29);

    /**
     * Selects the branch taken by invoke, defaultFlag and defaultFloat, and is fixed at
     * construction.
     */
    public final int classId;

    public DefaultsFactory(int id) {
        // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.classId = id;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        switch (id) {
            case 0:
                // A new random UUID string is made on every call, so each invocation yields a
                // different value.
                return UUID.randomUUID().toString();
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                return null;
            case 4:
                // Reads a static field by class name and field name rather than referencing it
                // directly, so the result is the library's shared object, not a new one.
                return LibraryInternals.getStatic("androidx.compose.foundation.DefaultDebugIndication", "INSTANCE");
            case 5:
                return LibraryInternals.newInstance("androidx.compose.foundation.OverscrollConfiguration", 0L, null, 3, null);
            case 6:
            case 16:
            case 23:
                // Ids 6, 16 and 23 share this branch, and defaultFlag tells them apart: false for
                // 6, true for 16 and 23.
                return defaultFlag();
            case 7:
                // A new WindowInsets with all four sides at zero.
                return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            case 10:
                return LibraryInternals.getStatic("androidx.compose.foundation.text.selection.TextSelectionColorsKt", "DefaultTextSelectionColors");
            case 11:
                ProvidableCompositionLocal colorsLocal = ColorsKt.getLocalColors();
                // Each colour is an ARGB value packed into a long. plainColor fills four argument
                // slots of Colors below and baseColor fills three.
                long primaryColor = ColorKt.Color(4284612846L);
                long secondaryColor = ColorKt.Color(4281794739L);
                long tertiaryColor = ColorKt.Color(4278442694L);
                long quaternaryColor = ColorKt.Color(4278290310L);
                long plainColor = ColorKt.Color(0xFFFFFFFF);
                long accentColor = ColorKt.Color(4289724448L);
                long baseColor = ColorKt.Color(0xFF000000);
                return MaterialJava.Colors(primaryColor, secondaryColor, tertiaryColor, quaternaryColor, plainColor, plainColor,
                        accentColor, plainColor, baseColor, baseColor, baseColor, plainColor, true);
            case 22:
                ProvidableCompositionLocal schemeLocal = ColorSchemeKt.getLocalColorScheme();
                // lightColorScheme(): every role at its ColorLightTokens value.
                return Material3Java.lightColorScheme();
            case 12:
            case 27:
            case 28:
                // Ids 12, 27 and 28 share this branch; defaultFloat returns 1.0f for 12 and 0.0f
                // for the other two.
                return defaultFloat();
            case 13:
            case 24:
                // Ids 13 and 24 both produce the same boxed colour value.
                if (id == 13) {
                    return ComposeJava.boxColor(ColorKt.Color(0xFF000000));
                }
                return ComposeJava.boxColor(ColorKt.Color(0xFF000000));
            case 14:
                // A boxed Dp of zero.
                return ComposeJava.boxDp(0);
            case 15:
                return LibraryInternals.getStatic("androidx.compose.material.DefaultElevationOverlay", "INSTANCE");
            case 17:
                return null;
            case 18:
                // Shapes receives, in constructor order, two rounded shapes with corner size 4 and
                // one with corner size 0.
                float corner = 4;
                return new Shapes(ComposeJava.RoundedCornerShape(corner), ComposeJava.RoundedCornerShape(corner), ComposeJava.RoundedCornerShape(0));
            case 19:
                return TypographyKt.getDefaultTextStyle();
            case 20:
                return MaterialJava.Typography();
            case 21:
                return LibraryInternals.getStatic("androidx.compose.material.ripple.DebugRippleTheme", "INSTANCE");
            case 25:
                // Each call creates a new snapshot state starting at the empty string. Under
                // structural equality, setting a value equal to the current one does not count as
                // a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                // A new snapshot state starting at false, under the same equality policy as the
                // text state above.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Reached for any id without its own case. defaultFloat returns 0.0f for every id
                // except 12, so this branch yields 0.0f.
                return defaultFloat();
        }
    }

    /**
     * Used by ids 6, 16 and 23. Only id 6 gets false; every other id, including those that never
     * call this method, gets true.
     */
    public final Boolean defaultFlag() {
        switch (this.classId) {
            case 6:
                return Boolean.FALSE;
            case 16:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }

    /**
     * Used by ids 12, 27, 28 and invoke's default branch. Only id 12 gets 1.0f; all others get
     * 0.0f.
     */
    public final Float defaultFloat() {
        switch (this.classId) {
            case 12:
                return 1.0f;
            default:
                return 0.0f;
        }
    }
}
