package app.font;

import kotlinx.coroutines.SupervisorKt;

import androidx.compose.ui.text.platform.DispatcherKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;


public final class FontScope {
    public static final FontErrorHandler fontScopeInstance = new FontErrorHandler();

    public FontScope(FontContextHolder fontContextHolder) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Combines the shared error handler with the font cache dispatcher, EmptyCoroutineContext.INSTANCE and a new SupervisorJob.
        CoroutineScopeKt.CoroutineScope(fontScopeInstance.plus(DispatcherKt.getFontCacheManagementDispatcher()).plus(context).plus(SupervisorKt.SupervisorJob(null)));
    }
}
