/*
 * Describes a navigation destination that takes no arguments: an empty argument list, Unit from
 * both argsFrom overloads, and the default style. Content gets the DestinationsNavigator from the
 * scope and passes it as the second argument to ComposeHelpers.KnockScreen. The leading null comes
 * with a default mask of 1, so under Compose's convention the callee supplies that parameter
 * itself. A restart group lets the runtime skip the call or rerun it alone.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;

import app.zalvelin.compose.ComposeHelpers;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton used through INSTANCE; getRoute() and getBaseRoute() return the same literal.
 */
public final class KnockScreen implements Screen {
    public static final KnockScreen INSTANCE = new KnockScreen();
    @Override
    public void Content(DestinationScope scope,
                  androidx.compose.runtime.Composer composer,
                  int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        androidx.compose.runtime.ComposerImpl o = (androidx.compose.runtime.ComposerImpl) composer;
        // The skip test below folds the scope check into one expression. If bits 1 to 3 of changed
        // are 0, the composer is asked and 4 or 2 is ORed in; otherwise changed is used as given.
        // Example: changed 0 with a different scope gives 4, and 4 & 11 is 0, so KnockScreen is
        // drawn.
        o.startRestartGroup(-2127670632);
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((((changed & 14) == 0 ?
                (o.changed(scope) ? 4 : 2)
                        | changed : changed) & 11) != 2
                || !o.getSkipping()) {
            // Throws ClassCastException when scope is not a DestinationScopeImpl.
            ComposeHelpers.KnockScreen(null,
                    ((DestinationScopeImpl) scope).getDestinationsNavigator(),
                    o, 0, 1);
        } else {
            // Leaves the group's previous output untouched.
            o.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = o
                .endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a rerun of this group carrying this screen, the scope and the unmodified
            // changed value.
            endRestartGroup
                    .updateScope(new ScreenContentLambda(this,
                    scope, changed, 15));
        }
    }

    @Override
    public String getRoute() {
        return "knock_screen";
    }

    @Override
    public String getBaseRoute() {
        return "knock_screen";
    }

    @Override
    public List getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public DestinationStyle getStyle() {
        return DestinationStyle.Default.INSTANCE;
    }
}
