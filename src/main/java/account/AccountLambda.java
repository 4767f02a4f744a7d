/*
 * Wraps the account section of the settings as a Compose lambda taking a composer and a changed
 * mask. Its invoke passes the stored model, context and clipboard to
 * SettingsSectionsKt.AccountSection, using the composer it is given.
 */
package account;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ClipboardManager;

import app.settings.SettingsSectionsKt;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Body of the settings' account section (user id, sign out, delete profile); kind is always 5. */
public final class AccountLambda extends Lambda implements Function2 {
    public final SettingsViewModel model;
    public final Context context;
    public final ClipboardManager clipboard;
    public final int kind;

    public AccountLambda(SettingsViewModel model, Context context, ClipboardManager clipboard, int kind) {
        super(2);
        this.model = model;
        this.context = context;
        this.clipboard = clipboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is dropped and 0 is passed instead, so AccountSection gets
        // no hints from the caller about which arguments are unchanged. The kind field is not read
        // here.
        SettingsSectionsKt.AccountSection(this.model, this.context, this.clipboard, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
