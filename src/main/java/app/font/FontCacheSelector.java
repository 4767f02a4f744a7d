package app.font;

import android.os.Build;

import be.e_2;

public final class FontCacheSelector {
    public final e_2 cacheMode;

    public FontCacheSelector() {
        e_2 selected;
        // API 28 and newer select mode 0, older versions mode 1.
        if (Build.VERSION.SDK_INT >= 28) {
            selected = new e_2(0);
        } else {
            selected = new e_2(1);
        }
        this.cacheMode = selected;
    }
}
