/*
 * Font family whose only added behaviour is a fixed toString label.
 */
package app.font;

public final class DefaultFontFamily extends FontFamilyBase {
    public final String toString() {
        return "FontFamily.Default";
    }
}
