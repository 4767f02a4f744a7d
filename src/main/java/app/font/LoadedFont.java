/*
 * Marks a loaded font as readable Compose State. TypefaceLoader casts cache entries to this type.
 */
package app.font;

import androidx.compose.runtime.State;

public interface LoadedFont extends State {
}
