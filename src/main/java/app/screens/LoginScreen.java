/*
 * Defines a navigation destination with no arguments: an empty argument list, Unit from both
 * argsFrom overloads, and the default style. Content extracts the DestinationsNavigator from the
 * scope and passes it as the second argument to AuthComposables.LoginContent. The leading null
 * carries a default mask of 1, which by Compose's convention leaves that parameter to the callee's
 * default. The call runs inside one restart group, which the runtime can skip or rerun.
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
public final class LoginScreen implements Screen {
    public static final LoginScreen INSTANCE = new LoginScreen();

    @Override
    public final void Content(DestinationScope scope, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The local named startRestartGroup holds the composer, cast to ComposerImpl. The cast
        // throws ClassCastException for any other implementation.
        androidx.compose.runtime.ComposerImpl startRestartGroup = (androidx.compose.runtime.ComposerImpl) composer;
        startRestartGroup.startRestartGroup(349383426);
        // Example: with i 0 and an equal scope, i2 is 2, and 2 & 11 is 2, so the body may be
        // skipped. With a changed scope, i2 is 4, so it runs.
        int i2 = (i & 14) == 0 ? ((startRestartGroup.changed(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            // Throws ClassCastException when scope is not a DestinationScopeImpl.
            AuthComposables.LoginContent(null, ((DestinationScopeImpl) scope).getDestinationsNavigator(), startRestartGroup, 0, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the caller's i rather than i2, so the scope is compared again on
            // that pass.
            endRestartGroup.updateScope(new ScreenContentLambda(this, scope, i, 16));
        }
    }

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public DestinationStyle getStyle(){
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public String getRoute(){return "login_screen";}

    @Override
    public Object argsFrom(Bundle savedStateBundle) {
        return Unit.INSTANCE;
    }

    @Override
    public String getBaseRoute(){return "login_screen";}


    @Override
    public List getArguments(){
        return CollectionsKt.emptyList();
    }
}
