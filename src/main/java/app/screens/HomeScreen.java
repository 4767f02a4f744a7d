/*
 * Defines the home destination with no arguments, Unit from both argsFrom overloads, and the
 * default style. Content calls StartRoutesKt.HomeRoute with the scope's DestinationsNavigator,
 * then GlanceUtils.SetupScaffold, both inside one restart group. Unlike the sibling screens, it
 * reads the navigator straight from the DestinationScope interface and never compares the scope
 * with changed().
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;

import app.glance.util.GlanceUtils;
import app.zalvelin.ui.StartRoutesKt;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HomeScreen implements Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();

    @Override
    public void Content(DestinationScope scope,
                  androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        androidx.compose.runtime.ComposerImpl o = (androidx.compose.runtime.ComposerImpl) composer;
        o.startRestartGroup(-859839686);
        // Skips only when no forced recomposition is flagged and the composer allows skipping
        if ((changed & 1) != 0 || !o.getSkipping()) {
            // Example: changed 0 with skipping allowed skips both calls, even when a different
            // scope object arrives. Changed 1 always runs them.
            StartRoutesKt.HomeRoute(scope.getDestinationsNavigator(), null, o, 0, 2);
            // SetupScaffold comes after HomeRoute in the same group, so both are skipped or rerun
            // together.
            GlanceUtils.SetupScaffold(o, 0);
        } else {
            o.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = o
                .endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's changed value is stored unaltered for the rerun.
            endRestartGroup
                    .updateScope(new ScreenContentLambda(this,
                    scope, changed, 14));
        }
    }

    @Override
    public String getRoute() {
        return "home_screen";
    }

    @Override
    public String getBaseRoute() {
        return "home_screen";
    }

    @Override
    public List getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public DestinationStyle getStyle() {
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public Object argsFrom(Bundle savedStateBundle) {
        return Unit.INSTANCE;
    }
}
