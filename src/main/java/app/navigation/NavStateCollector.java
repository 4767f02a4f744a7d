package app.navigation;

import app.model.User;

import at.talrerix.zalvelin.NavigatorViewModel;

import fg.j_2;
import fg.l_2;

import ig.d_2;

import jg.a_2;

import k0.w2_2;

import kg.h_2;

import rg.e_2;

import app.glance.util.k1_2;

public final class NavStateCollector extends h_2 implements e_2 {
    public final NavigatorViewModel model;

    public NavStateCollector(NavigatorViewModel navigatorViewModel, d_2 continuation) {
        super(2, continuation);
        this.model = navigatorViewModel;
    }

    /**
     * Each call builds a fresh instance bound to the same view model.
     */
    public final d_2 create(Object obj, d_2 continuation) {
        return new NavStateCollector(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NavStateCollector) create((j_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
    }

    /**
     * No user gives error. With a user, a question without an avatar gives empty, both set gives
     * loading, and no question gives ready.
     */
    public final Object invokeSuspend(Object obj) {
        NavRouteState navRouteState;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k1_2.y0(obj);
        NavigatorViewModel navigatorViewModel = this.model;
        w2_2 uiState = navigatorViewModel.uiState;
        if (((User) navigatorViewModel.userState.getValue()) == null) {
            navRouteState = NavRouteState.error;
        } else if (navigatorViewModel.questionState.getValue() == null || navigatorViewModel.avatarState.getValue() != null) {
            navRouteState = (navigatorViewModel.questionState.getValue() == null || navigatorViewModel.avatarState.getValue() == null) ? NavRouteState.ready : NavRouteState.loading;
        } else {
            navRouteState = NavRouteState.empty;
        }
        uiState.setValue(navRouteState);
        return l_2.a;
    }
}
