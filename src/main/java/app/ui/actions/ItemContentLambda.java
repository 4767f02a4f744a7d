/*
 * Replays a composable call when Compose restarts a scope. invoke receives the composer and the
 * boxed changed bits, unboxes them and hands off to renderContent. renderContent switches on the
 * stored kind, casts the stored receiver and key to the types that kind needs, and calls one
 * composable with them. All state is the five final fields set at construction, so one instance
 * repeats the same call with the same arguments each time it runs. Kinds 0 to 2 use $index as a
 * position and $$changedFlags as the changed bits; kinds 3 and up swap those two roles.
 */
package app.ui.actions;

import at.talrerix.zalvelin.NavigatorViewModel;
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.onboarding.OnboardingViewModel;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import app.ui.settings.SettingsComposables;

import app.billing.ProductType;

import app.zalvelin.compose.ComposeHelpers;


import app.jobs.CategoryComposables;

import app.util2.ScreenHelpers;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.auth.AuthComposables;
import app.premium.PremiumComposables;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorGroup;

/* Restart lambda that re-invokes one of several composables, selected by kind. */
public final class ItemContentLambda extends Lambda implements Function2 {
    /**
     * Changed bits for kinds 0 to 2. For kinds 3 and up it is passed untouched as the last int
     * argument of the target call.
     */
    public final int $$changedFlags;
    /**
     * Second argument of the target call, cast per kind: an item key for kinds 0 and 1, a
     * Function1 for kind 2, a Map for kind 3, and otherwise a view model, navigator, product type
     * or lifecycle event.
     */
    public final Object $key;
    /**
     * Selects the call in renderContent: 0 to 14 each name one target, and any other value,
     * including negatives, reaches the default permission effect.
     */
    public final int $kind;
    /**
     * First argument of the target call. A value of the wrong type for the kind fails with
     * ClassCastException only when the lambda runs, not when it is built.
     */
    public final Object $this;
    /**
     * Item position for kinds 0 to 2; for kinds 3 and up it holds the changed bits instead.
     */
    public final int $index;

    /**
     * Takes index before key, the order LazyItemProvider.Item uses when it registers a kind-0
     * restart.
     */
    public ItemContentLambda(Object receiver, int index, Object key, int changedFlags, int kind) {
        super(2);
        this.$kind = kind;
        this.$this = receiver;
        this.$index = index;
        this.$key = key;
        this.$$changedFlags = changedFlags;
    }

    /**
     * Fills the same fields as the other constructor with key and index swapped in the parameter
     * list, so whether the second argument is an int or an object decides which overload is used.
     */
    public ItemContentLambda(Object receiver, Object key, int index, int changedFlags, int kind) {
        super(2);
        this.$kind = kind;
        this.$this = receiver;
        this.$key = key;
        this.$index = index;
        this.$$changedFlags = changedFlags;
    }

    /**
     * Reads the fields into locals and performs the call for the stored kind. Each call ORs 1 into
     * the changed bits before passing them through updateChangedFlags, e.g. bits 6 become 7.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.$kind;
        Object key = this.$key;
        int index = this.$index;
        int changedFlags = this.$$changedFlags;
        Object receiver = this.$this;
        switch (kind) {
            // Kinds 0 and 1 make the same call: they recompose one lazy-layout item at the stored
            // index with the stored key.
            case 0:
                ((LazyLayoutItemProvider) receiver).Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            case 1:
                ((LazyLayoutItemProvider) receiver).Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            case 2:
                // Kind 2 keeps the same field roles as kinds 0 and 1, with the receiver as a
                // Modifier and the key as a Function1.
                SettingsComposables.settingsItem((Modifier) receiver, index, (Function1) key, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            case 3:
                // From here on $index supplies the changed bits and $$changedFlags follows as a
                // trailing argument, e.g. index 4 and changedFlags 2 pass 5 and 2.
                VectorPainterKt.RenderVectorGroup((VectorGroup) receiver, (Map) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 4:
                ComposeHelpers.navigatorHost((DestinationsNavigator) receiver, (NavigatorViewModel) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 5:
                ScreenHelpers.renbeNorScreen((com.ramcosta.composedestinations.result.ResultBackNavigator) receiver, (RenbeNorViewModel) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 6:
                CategoryComposables.categoryScreen((DestinationsNavigator) receiver, (CategoryScreenViewModel) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 7:
                ScreenHelpers.historyScreen((HistoryViewModel) receiver, (DestinationsNavigator) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 8:
                CategoryComposables.profileScreen((ProfileViewModel) receiver, (DestinationsNavigator) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 9:
                ComposeHelpers.knockScreen((KnockViewModel) receiver, (DestinationsNavigator) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 10:
                ScreenHelpers.onboardingScreen((OnboardingViewModel) receiver, (DestinationsNavigator) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 11:
                AuthComposables.pairScreen((DestinationsNavigator) receiver, (PairViewModel) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 12:
                PremiumComposables.buyPremiumScreen((DestinationsNavigator) receiver, (BuyPremiumViewModel) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 13:
                PremiumComposables.productScreen((Function0) receiver, (ProductType) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            case 14:
                AuthComposables.reminderScreen((ReminderViewModel) receiver, (DestinationsNavigator) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
            default:
                // Reached by kind 15 and any other unmatched value. The receiver must be a
                // MutablePermissionState and the key a Lifecycle.Event.
                com.google.accompanist.permissions.PermissionsUtilKt.PermissionLifecycleCheckerEffect((com.google.accompanist.permissions.MutablePermissionState) receiver, (androidx.lifecycle.Lifecycle.Event) key, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 1:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 2:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 3:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 4:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 5:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 6:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 7:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 8:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 9:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 10:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 11:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 12:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 13:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            case 14:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
            default:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return result;
        }
    }
}
