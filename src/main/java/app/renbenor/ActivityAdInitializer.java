/*
 * Checks the remote-config value "ad_provider" and, when it selects provider 1 and the given
 * context is an Activity, asks ConsentManager to request consent on that Activity. The coroutine
 * body never suspends: invoke builds a fresh copy bound to the same context and runs invokeSuspend
 * straight through, always returning Unit. Any other provider, or a non-Activity context, ends
 * without side effects.
 */
package app.renbenor;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import consent.ConsentManager;

import kotlin.Unit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



public final class ActivityAdInitializer extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Context $context;
    
    public ActivityAdInitializer(final Context $context, final Continuation d) {
        super(2, d);
        this.$context = $context;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation d) {
        return new ActivityAdInitializer(this.$context, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each call gets its own instance through create, so one stored lambda can be launched
        // many times without sharing coroutine state.
        final ActivityAdInitializer initializer = (ActivityAdInitializer) this.create((CoroutineScope) o, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final String string = FirebaseRemoteConfig.getInstance().getString("ad_provider");
        // Falls back to provider 2 when the configured value can't be parsed.
        int provider = 2;
        try {
            // A value such as "abc" throws NumberFormatException, which is swallowed and leaves
            // provider at 2.
            provider = Integer.parseInt(string);
        }
        catch (final Exception e) {
        }
        if (provider == 1) {
            final Context context = this.$context;
            Activity activity;
            // Only an Activity can host the consent request, so an application or service context
            // skips it entirely.
            if (context instanceof Activity) {
                activity = (Activity)context;
            }
            else {
                activity = null;
            }
            if (activity != null) {
                final ConsentManager manager = ConsentManager.INSTANCE;
                // The completion callback does nothing, so no follow-up work runs after consent is
                // handled.
                final EmptyUnitFunction onDone = EmptyUnitFunction.INSTANCE;
                manager.getClass();
                ConsentManager.requestConsent(activity, onDone);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
