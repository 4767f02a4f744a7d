package app.runner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.DestinationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of a destination's Content: when the recompose scope is invalidated, the screen's
 * Content runs again with the same scope and the caller's $changed flags. kind names the screen
 * (9 RenbeNor, 10 BoughtPremium, 11 BuyPremium, 12 Category, 13 History, 14 Home, 15 Knock,
 * 16 Login, 17 Navigator, 18 Onboarding, 19 Pair, 20 Profile, 21 Reminder, 23 Today); every kind
 * restarts the same way.
 */
public final class ScreenContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DestinationSpec screen;
    public final DestinationScope scope;
    public final int changed;
    public final int kind;

    public ScreenContentLambda(DestinationSpec screen, DestinationScope scope, int changed, int kind) {
        super(2);
        this.screen = screen;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer force) {
        this.screen.Content(this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
