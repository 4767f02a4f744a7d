package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import jb.c_2;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final Object callback;
    public final Object target;

    public FontLoadCallback(c_2 appearance, TextAppearanceFontCallback fontCallback) {
        super();
        this.target = appearance;
        this.callback = fontCallback;
    }

    /**
     * Marks the appearance as finished before passing the failure reason to the callback.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        c_2 appearance = (c_2) this.target;
        appearance.m = true;
        ((TextAppearanceFontCallback) this.callback).onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        c_2 appearance = (c_2) this.target;
        // Applies the appearance's style c to the loaded typeface before storing and reporting it.
        appearance.n = Typeface.create(typeface, appearance.c);
        appearance.m = true;
        ((TextAppearanceFontCallback) this.callback).onFontRetrieved(appearance.n, false);
    }
}
