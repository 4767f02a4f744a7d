/*
 * Bridges a ResourcesCompat font callback to a Material TextAppearance. When loading ends, either
 * way, the appearance is marked resolved before the outer TextAppearanceFontCallback is told.
 * Listeners reading the appearance therefore see the final state.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final Object callback;
    public final Object target;

    /**
     * Both fields are typed Object, but this constructor only accepts a TextAppearance and a
     * TextAppearanceFontCallback, so the casts in the callbacks succeed.
     */
    public FontLoadCallback(TextAppearance appearance, TextAppearanceFontCallback fontCallback) {
        super();
        this.target = appearance;
        this.callback = fontCallback;
    }

    /**
     * On failure the appearance keeps its existing font but still counts as resolved, and the
     * reason code is forwarded unchanged.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        TextAppearance appearance = (TextAppearance) this.target;
        appearance.fontResolved = true;
        ((TextAppearanceFontCallback) this.callback).onFontRetrievalFailed(reason);
    }

    /**
     * The outer callback gets the styled typeface stored on the appearance, not the raw one, along
     * with false as its second argument.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = (TextAppearance) this.target;
        // Applies the appearance's textStyle to the loaded typeface before storing and reporting it.
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        ((TextAppearanceFontCallback) this.callback).onFontRetrieved(appearance.font, false);
    }
}
