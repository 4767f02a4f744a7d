/*
 * Defines the destination whose route is ad_announcement_screen, with no arguments, Unit from both
 * argsFrom overloads, and the default style. Content builds a ResultBackNavigatorImpl for Boolean
 * results from the scope's destination, controller and back stack entry, keeps it in the
 * composer's remembered slot, calls handleCanceled on it, and passes it to
 * ScreenHelpers.RenbeNorScreen. TodayScreen creates a ResultRecipientImpl for RenbeNorScreen.class
 * and Boolean, the counterpart of this navigator. All of it runs inside one restart group.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.result.ResultBackNavigatorImpl;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;

import app.util2.ScreenHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton used through INSTANCE; getRoute() and getBaseRoute() return the same literal.
 */
public final class RenbeNorScreen implements Screen {
    public static final RenbeNorScreen INSTANCE = new RenbeNorScreen();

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
        return "ad_announcement_screen";
    }

    @Override
    public String getBaseRoute() {
        return "ad_announcement_screen";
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
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(-1255161766);
        int i = $changed;
        // Example: $changed 0 with an equal scope gives i2 of 2, and 2 & 11 is 2, so none of the
        // navigator work below runs when skipping is allowed.
        int i2 = (i & 14) == 0 ? (($composer2.changed(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.getSkipping()) {
            // Three replaceable groups open here and close at the three endReplaceableGroup calls
            // in reverse order. The remembered slot lives in the innermost one, so adding or
            // dropping a start or end shifts what rememberedValue reads.
            $composer2.startReplaceableGroup(-1438511562);
            com.ramcosta.composedestinations.spec.DestinationSpec destination = scope.getDestination();
            androidx.navigation.NavController navController = scope.getNavController();
            androidx.navigation.NavBackStackEntry navBackStackEntry = scope.getNavBackStackEntry();
            // These checks fail before anything is remembered if the scope has no destination,
            // controller or back stack entry.
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(navController, "navController");
            Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
            $composer2.startReplaceableGroup(-1583251052);
            $composer2.startReplaceableGroup(-492369756);
            Object value = $composer2.rememberedValue();
            // Created once and remembered across recompositions
            if (value == Composer.Companion.getEmpty()) {
                // destination.getClass() is the key and Boolean.class the result type. When the
                // scope's destination is this screen's INSTANCE, the key is RenbeNorScreen.class,
                // the same class TodayScreen's recipient uses.
                value = new ResultBackNavigatorImpl(navController, navBackStackEntry, destination.getClass(), Boolean.class);
                $composer2.updateRememberedValue(value);
            }
            $composer2.endReplaceableGroup();
            ResultBackNavigatorImpl resultNavigator = (ResultBackNavigatorImpl) value;
            // Runs on every composition that reaches this branch, after the navigator is fetched
            // and before the screen is drawn.
            resultNavigator.handleCanceled($composer2, 8);
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The null second argument with a default mask of 2 leaves that parameter to the
            // callee's default under Compose's convention.
            ScreenHelpers.RenbeNorScreen(resultNavigator, null, $composer2, 8, 2);
        } else  {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the rerun with this screen, the scope and the caller's unmodified
            // $changed.
            endRestartGroup.updateScope(new ScreenContentLambda(this, scope, $changed, 9));
        }
    }
}
