/*
 * A two-argument composable lambda: invoke gets the Composer and the changed-flags argument and
 * ignores the flags. It renders SettingsSectionsKt.ContentSection with the stored navigator and
 * passes 0 as that call's changed flags.
 */
package content;

import androidx.compose.runtime.Composer;

import app.settings.SettingsSectionsKt;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Body of the settings' content section (categories and reminders rows); kind is always 2. */
public final class ContentLambda extends Lambda implements Function2 {
    public final DestinationsNavigator navigator;
    public final int pairingReminderNeeded;
    public final int kind;

    public ContentLambda(DestinationsNavigator navigator, int pairingReminderNeeded, int kind) {
        // Arity 2 matches Function2's composer and changed arguments.
        super(2);
        this.navigator = navigator;
        this.pairingReminderNeeded = pairingReminderNeeded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SettingsSectionsKt.ContentSection(this.navigator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
