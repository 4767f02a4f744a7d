package app.font;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Built with CoroutineExceptionHandler.Key as its key; FontScope uses the shared instance.
 */
public final class FontErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // exceptions raised in the font loading scope are ignored
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
