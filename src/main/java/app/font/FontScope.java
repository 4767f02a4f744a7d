package app.font;

import kotlinx.coroutines.SupervisorKt;

import f2.g_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;


public final class FontScope {
    public static final FontErrorHandler fontScopeInstance = new FontErrorHandler();

    public FontScope(FontContextHolder fontContextHolder) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Combines the shared error handler with g_2.a, EmptyCoroutineContext.INSTANCE and a new SupervisorJob.
        CoroutineScopeKt.CoroutineScope(fontScopeInstance.plus(g_2.a).plus(context).plus(SupervisorKt.SupervisorJob(null)));
    }
}
