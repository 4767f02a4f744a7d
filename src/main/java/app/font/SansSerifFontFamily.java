/*
 * Sans-serif font family whose only added behaviour is a fixed toString label.
 */
package app.font;

public final class SansSerifFontFamily extends FontFamilyBase {
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
