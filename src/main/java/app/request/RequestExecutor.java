package app.request;

import a5.Request;
import a5.RequestSource;

import ac.ResultFuture;

import b8.CoroutineUtilsKt;

import app.jobs.IoDispatchers;

import hh.ScopeContext;

import ia.DataSource;

import ih.CoroutineContext;

import yd.Intrinsics;

import app.glance.util.GlanceUtils;

public final class RequestExecutor {
    public final DataSource coroutineContext;

    public RequestExecutor(RequestSource requestSource) {
        this.coroutineContext = requestSource;
    }

    /**
     * Rejects a null request, then launches RequestCoroutine on a new scope and returns its
     * outcome as a future.
     */
    public ResultFuture executeRequest(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineContext coroutineContext = IoDispatchers.dispatcher;
        return GlanceUtils.asListenableFuture(CoroutineUtilsKt.launchAsync(GlanceUtils.createCoroutineScope(ScopeContext.instance), new RequestCoroutine(this, request, null)));
    }
}
