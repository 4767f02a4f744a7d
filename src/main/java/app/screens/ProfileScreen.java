/*
 * Defines a navigation destination with no arguments: an empty argument list, Unit from both
 * argsFrom overloads, and the default style. Content takes the DestinationsNavigator from the
 * scope and passes it as the second argument to CategoryComposables.ProfileContent. The leading
 * null is paired with a default mask of 1, so by Compose's convention the callee supplies that
 * value. The call runs inside one restart group that the runtime may skip or rerun.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;

import app.jobs.CategoryComposables;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton used through INSTANCE; getRoute() and getBaseRoute() return the same literal.
 */
public final class ProfileScreen implements Screen {
    public static final ProfileScreen INSTANCE = new ProfileScreen();

    @Override
    public void Content(DestinationScope scope, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The cast to ComposerImpl throws ClassCastException for any other Composer.
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(1913618050);
        int i = $changed;
        // Example: $changed 2 already reports an equal scope, so the composer is not asked and i2
        // stays 2. Since 2 & 11 is 2, the body may be skipped.
        int i2 = (i & 14) == 0 ? (($composer2.changed(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.getSkipping()) {
            // Throws ClassCastException when scope is not a DestinationScopeImpl.
            CategoryComposables.ProfileContent(null, ((DestinationScopeImpl) scope).getDestinationsNavigator(), $composer2, 0, 1);
        } else  {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // For a rerun, this screen, the scope and the original $changed are kept.
            endRestartGroup.updateScope(new ScreenContentLambda(this, scope, $changed, 20));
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
    public String getRoute(){return "profile_screen";}

    @Override
    public Object argsFrom(Bundle savedStateBundle){
        return Unit.INSTANCE;
    }

    @Override
    public String getBaseRoute(){return "profile_screen";}

    @Override
    public List getArguments(){
        return CollectionsKt.emptyList();
    }
}
