/*
 * Decides whether a click is enforced and, when it is, reports the clicked URL either to the
 * native handler or to each ping URL in the local config. Enforcement holds when the native
 * handler's zzf flag or the config's zza flag is set, and handleClick and shouldSkipClick test it
 * the same way.
 */
package ads.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbvg;
import com.google.android.gms.internal.ads.zzbyo;

import java.util.Collections;
import java.util.List;

public final class ClickHandler {

    public final Context context;
    public final zzbyo nativeHandler;
    public final zzbvg config;
    public boolean forceHandled;

    public ClickHandler(Context context, zzbyo nativeHandler) {
        this.context = context;
        this.nativeHandler = nativeHandler;
        // The config starts with its flag off and an empty list, so enforcement then rests only on
        // the native handler.
        this.config = new zzbvg(false, Collections.emptyList());
    }

    public final void handleClick(String url) {

        boolean shouldEnforce = this.nativeHandler != null && nativeHandler.zza().zzf
                || this.config.zza;
        if (shouldEnforce) {
            if (url == null) url = "";

            if (nativeHandler != null) {
                nativeHandler.zzd(url, null, 3);
            } else if (config.zza && config.zzb != null) {
                for (String pingUrl : (List<String>) config.zzb) {
                    if (!TextUtils.isEmpty(pingUrl)) {
                        // Example: a template ending in ?u={NAVIGATION_URL} with click URL "a b"
                        // becomes ?u=a%20b.
                        String finalUrl = pingUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                        m_2.B.c.i(context, "", finalUrl);
                    }
                }
            }
        }
    }

    public final boolean shouldSkipClick() {
        boolean shouldEnforce = this.nativeHandler != null && nativeHandler.zza().zzf
                || this.config.zza;
        // Skips when nothing is enforced; forceHandled also forces a skip even when enforcement
        // applies.
        return !shouldEnforce || forceHandled;
    }

}
