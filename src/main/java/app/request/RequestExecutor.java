/*
 * Serves a topics request asynchronously and returns the result as a ListenableFuture.
 * executeRequest starts RequestCoroutine, given this executor and the request, in a new scope on
 * the Default dispatcher.
 */
package app.request;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.CoroutineDispatcher;


import app.glance.util.GlanceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RequestExecutor {
    public final TopicsManager coroutineContext;

    public RequestExecutor(TopicsManager requestSource) {
        this.coroutineContext = requestSource;
    }

    public ListenableFuture executeRequest(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        // A fresh CoroutineScope is made on each call. The Deferred from async is wrapped so that
        // Java callers get a ListenableFuture.
        return GlanceUtils.asListenableFuture(BuildersKt.async$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new RequestCoroutine(this, request, null), 3, null));
    }
}
