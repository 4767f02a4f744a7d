package app.emoji;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Lazily creates a single shared instance, guarded by the holder's lock.
 */
public final class EmojiCompatHolder {
    public ApplicationContextModule compat = null;
    public static final EmojiCompatHolder INSTANCE = new EmojiCompatHolder();

    /**
     * @param context the context; its application context is used when available
     * @return the shared instance
     */
    public static ApplicationContextModule getEmojiCompat(Context context) {
        EmojiCompatHolder holder = INSTANCE;
        ApplicationContextModule localEmoji;
        // Check, creation and read all happen under the holder's lock, so concurrent first calls
        // build only one instance.
        synchronized (holder) {
            if (holder.compat == null) {
                // Only the first caller's context is used; later contexts are ignored.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.compat = new ApplicationContextModule(appContext);
            }

            localEmoji = holder.compat;
        }
        return localEmoji;
    }
}
