package app.font;

import k0.k3_2;

/**
 * Result type of TypefaceLoader; cached instances are LoadedFontEntry.
 */
public interface LoadedFont extends k3_2 {
}
