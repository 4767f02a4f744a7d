package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import jb.c_2;

import sg.i_2;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final Object callback;
    public final Object target;

    public FontLoadCallback(c_2 appearance, i_2 fontCallback) {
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
        ((i_2) this.callback).N(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        c_2 appearance = (c_2) this.target;
        // Applies the appearance's style c to the loaded typeface before storing and reporting it.
        appearance.n = Typeface.create(typeface, appearance.c);
        appearance.m = true;
        ((i_2) this.callback).O(appearance.n, false);
    }
}
