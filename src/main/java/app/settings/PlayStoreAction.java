package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a Play Store page: kind 1 the app's listing (to rate it), any other kind the subscriptions
 * of the account (to manage premium). Without the Play Store app the web page opens.
 */
public final class PlayStoreAction extends Lambda implements Function0 {
    public final Context context;
    public final int kind;

    public PlayStoreAction(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    /** The page to open, as a market: uri (first) and as a web address (fallback). */
    public final String[] targets() {
        String packageName = this.context.getPackageName();
        if (this.kind == 1) {
            return new String[]{"market://details?id=" + packageName, "https://play.google.com/store/apps/details?id=" + packageName};
        }
        String web = "https://play.google.com/store/account/subscriptions?package=" + packageName;
        return new String[]{web, web};
    }

    @Override
    public final Object invoke() {
        String[] targets = targets();
        try {
            open(targets[0]);
        } catch (ActivityNotFoundException e) {
            open(targets[1]);
        }
        return Unit.INSTANCE;
    }

    private void open(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
