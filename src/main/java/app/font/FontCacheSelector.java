package app.font;

import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.font.PlatformTypefaces_androidKt;

public final class FontCacheSelector {
    public final PlatformTypefaces cacheMode;

    public FontCacheSelector() {
        // PlatformTypefaces() picks the API 28 resolver on API 28 and newer, the older one below.
        this.cacheMode = PlatformTypefaces_androidKt.PlatformTypefaces();
    }
}
