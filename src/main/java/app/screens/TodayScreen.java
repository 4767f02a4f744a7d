/*
 * Describes the today destination with no arguments, Unit from both argsFrom overloads, and the
 * default style. Content takes the DestinationsNavigator from the scope and builds a
 * ResultRecipientImpl on the current back stack entry for Boolean results from RenbeNorScreen. It
 * remembers that recipient in the composer and passes both to GlanceUtils.TodayScreen. The leading
 * null there carries a default mask of 1, so by Compose's convention the callee supplies it.
 * Everything sits in one restart group that the runtime can skip or rerun.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import com.ramcosta.composedestinations.result.ResultRecipientImpl;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import android.os.Bundle;

import app.glance.util.GlanceUtils;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

import app.runner.ScreenContentLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

/**
 * Stateless singleton used through INSTANCE; getRoute() and getBaseRoute() return the same literal.
 */
public final class TodayScreen implements Screen {
    public static final TodayScreen INSTANCE = new TodayScreen();

    @Override
    public String getRoute() {
        return "today_screen";
    }
    @Override
    public void Content(DestinationScope scope, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Throws ClassCastException when the Composer is not a ComposerImpl.
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(-906702670);
        int i = $changed;
        // Example: a different scope with $changed 0 gives i2 of 4, and 4 & 11 is 0, so the
        // navigator and recipient are fetched again and the screen is drawn.
        int i2 = (i & 14) == 0 ? (($composer2.changed(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.getSkipping()) {
            // Throws ClassCastException when scope is not a DestinationScopeImpl.
            DestinationsNavigator mNavigator = ((DestinationScopeImpl) scope).getDestinationsNavigator();
            // Three replaceable groups nest here and close in reverse at the three
            // endReplaceableGroup calls. The remembered recipient sits in the innermost one, so
            // the starts and ends must stay balanced.
            $composer2.startReplaceableGroup(-57045674);
            androidx.navigation.NavBackStackEntry navBackStackEntry = scope.getNavBackStackEntry();
            // Fails before anything is remembered if the scope has no back stack entry.
            Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
            $composer2.startReplaceableGroup(1532230114);
            // changed() and rememberedValue() each read a slot in this group, so their order must
            // stay the same on every composition.
            $composer2.startReplaceableGroup(1157296644);
            // Compared against the previous call, so a new entry replaces the cached recipient;
            // RenbeNorScreen instead keeps its first value.
            boolean entryChanged = $composer2.changed(navBackStackEntry);
            Object value = $composer2.rememberedValue();
            // Recreated whenever the back stack entry changes
            if (entryChanged || value == Composer.Companion.getEmpty()) {
                // RenbeNorScreen.class and Boolean.class match the destination key and result type
                // of the ResultBackNavigatorImpl that RenbeNorScreen builds, so both sides agree
                // on the result they exchange.
                value = new ResultRecipientImpl(navBackStackEntry, RenbeNorScreen.class, Boolean.class);
                $composer2.updateRememberedValue(value);
            }
            $composer2.endReplaceableGroup();
            ResultRecipientImpl resultRecipient = (ResultRecipientImpl) value;
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // mNavigator and the recipient go in as the second and third arguments. The null first
            // argument with mask 1 is left to the callee's default.
            GlanceUtils.TodayScreen(null, mNavigator, resultRecipient, $composer2, 512, 1);
        } else  {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores this screen, the scope and the caller's original $changed for a rerun of this
            // group.
            endRestartGroup.updateScope(new ScreenContentLambda(this, scope, $changed, 23));
        }
    }

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object argsFrom(Bundle savedStateBundle) {
        return Unit.INSTANCE;
    }

    @Override
    public DestinationStyle getStyle() {
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public String getBaseRoute() {
        return "today_screen";
    }


    @Override
    public List getArguments(){
        return CollectionsKt.emptyList();
    }
}
