/*
 * Abstract FontFamily subclass with no members, the parent of the default and sans-serif families.
 */
package app.font;

public abstract class FontFamilyBase extends FontFamily {
}
