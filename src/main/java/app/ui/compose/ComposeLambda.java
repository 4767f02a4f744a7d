/*
 * Holds a settings section to compose later: invoke takes a Composer and draws the connection
 * section when kind is 21, otherwise the legal section. first must be a ScreenType for kind 21 and
 * a Context for any other kind, or the cast fails.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.settings.ScreenType;
import app.settings.SettingsSectionsKt;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Bodies of two settings sections, chosen by kind: 21 the connection section (for the given screen
 * type), 22 the legal section.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final SettingsViewModel model;

    public ComposeLambda(int kind, Object first, SettingsViewModel model) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming change mask is ignored; both sections are called with 0.
        if (this.kind == 21) {
            SettingsSectionsKt.ConnectionSection((ScreenType) this.first, this.model, (Composer) composer, 0);
        } else {
            SettingsSectionsKt.LegalSection((Context) this.first, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
