/*
 * Sends a Boolean result back through a ResultBackNavigator when a given State flag is true, and
 * otherwise does nothing. The body never suspends: invoke creates a fresh copy bound to the same
 * navigator and flag and runs it synchronously, returning Unit. The flag is read once per launch,
 * so the coroutine must be launched again after the flag becomes true for navigation to happen.
 */
package app.renbenor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class SetAdFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Despite its name, this field holds the navigator used to return a result, not a preferences
     * store.
     */
    public final com.ramcosta.composedestinations.result.ResultBackNavigator $localPreferences;
    public final State $flag;
    
    public SetAdFlagCoroutine(final com.ramcosta.composedestinations.result.ResultBackNavigator $localPreferences, final State $flag, final Continuation d) {
        super(2, d);
        this.$localPreferences = $localPreferences;
        this.$flag = $flag;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation d) {
        return new SetAdFlagCoroutine(this.$localPreferences, this.$flag, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final SetAdFlagCoroutine coroutine = (SetAdFlagCoroutine) this.create((CoroutineScope) o, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // With the flag false, no navigation happens and the current screen stays.
        if ((Boolean)this.$flag.getValue()) {
            final Boolean value2 = Boolean.TRUE;
            // The result is always Boolean.TRUE; this call never reports a false result.
            this.$localPreferences.navigateBack(value2, false);
        }
        return Unit.INSTANCE;
    }
}
