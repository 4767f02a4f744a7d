/*
 * Describes a navigation destination that takes no arguments: the argument list is empty, both
 * argsFrom overloads return Unit, and the style is the default. Content gets a
 * DestinationsNavigator from the scope and passes it to AuthComposables.BoughtPremiumContent. The
 * call sits inside a Compose restart group, so the runtime can skip it or rerun this group on its
 * own.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;


import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.auth.AuthComposables;

/**
 * Stateless singleton used through INSTANCE; getRoute() and getBaseRoute() return the same literal.
 */
public final class BoughtPremiumScreen implements Screen {
    public static final BoughtPremiumScreen INSTANCE = new BoughtPremiumScreen();

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public DestinationStyle getStyle() {
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public String getRoute() {
        return "bought_premium_screen";
    }

    @Override
    public String getBaseRoute() {
        return "bought_premium_screen";
    }

    @Override
    public List getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Object argsFrom(Bundle savedStateBundle) {
        return Unit.INSTANCE;
    }

    @Override
    public void Content(DestinationScope scope, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The cast throws ClassCastException if the runtime passes any Composer other than
        // ComposerImpl.
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(608019912);
        int i = $changed;
        // Bits 1 to 3 of $changed describe scope. When they are 0 the state is unknown, so the
        // composer is asked and 4 (different) or 2 (same) is ORed in. Example: $changed 0 with an
        // equal scope gives 2, and 2 & 11 is 2, so the body may be skipped.
        int i2 = (i & 14) == 0 ? (($composer2.changed(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.getSkipping()) {
            // Throws ClassCastException when scope is not a DestinationScopeImpl.
            AuthComposables.BoughtPremiumContent(((DestinationScopeImpl) scope).getDestinationsNavigator(), $composer2, 0);
        } else  {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's $changed is stored here, not i2, so a rerun repeats the scope
            // comparison from scratch.
            endRestartGroup.updateScope(new ScreenContentLambda(this, scope, $changed, 10));
        }
    }
}
