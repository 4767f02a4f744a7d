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

    /**
     * Each call builds a fresh instance bound to the same view model.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavStateCollector(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NavStateCollector) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * No user gives error. With a user, a question without an avatar gives empty, both set gives
     * loading, and no question gives ready.
     */
    public final Object invokeSuspend(Object obj) {
        NavRouteState navRouteState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavigatorViewModel navigatorViewModel = this.model;
        MutableState uiState = navigatorViewModel.uiState;
        if (navigatorViewModel.userState.getValue() == null) {
            navRouteState = NavRouteState.error;
        } else if (navigatorViewModel.questionState.getValue() == null || navigatorViewModel.avatarState.getValue() != null) {
            navRouteState = (navigatorViewModel.questionState.getValue() == null || navigatorViewModel.avatarState.getValue() == null) ? NavRouteState.ready : NavRouteState.loading;
        } else {
            navRouteState = NavRouteState.empty;
        }
        uiState.setValue(navRouteState);
        return Unit.INSTANCE;
    }
}
