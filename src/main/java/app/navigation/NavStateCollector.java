/*
 * Coroutine body run for each emitted value. It reads the NavigatorViewModel's auth, user and
 * partner states and writes one NavRouteState into its uiState. It never suspends and always
 * returns Unit. The emitted Triple only triggers a run; its contents are not read.
 */
package app.navigation;

import app.model.User;

import at.talrerix.zalvelin.NavigatorViewModel;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


public final class NavStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigatorViewModel model;

    public NavStateCollector(NavigatorViewModel navigatorViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = navigatorViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new NavStateCollector(this.model, continuation);
    }

    /**
     * Each call builds a new instance bound to the same ViewModel, so runs do not share state. The
     * first argument must be a Triple.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((NavStateCollector) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Nobody signed in gives signedOut. With an account, a user without a partner gives unpaired, both set
     * gives paired, and no user document yet gives loading.
     */
    public final Object invokeSuspend(Object obj) {
        NavRouteState navRouteState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        NavigatorViewModel navigatorViewModel = this.model;
        MutableState uiState = navigatorViewModel.uiState;
        if (navigatorViewModel.authUserState.getValue() == null) {
            navRouteState = NavRouteState.signedOut;
        } else if (navigatorViewModel.userState.getValue() == null || navigatorViewModel.partnerState.getValue() != null) {
            navRouteState = (navigatorViewModel.userState.getValue() == null || navigatorViewModel.partnerState.getValue() == null) ? NavRouteState.loading : NavRouteState.paired;
        } else {
            navRouteState = NavRouteState.unpaired;
        }
        uiState.setValue(navRouteState);
        return Unit.INSTANCE;
    }
}
