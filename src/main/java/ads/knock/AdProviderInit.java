/*
 * Runs a coroutine body that reads the ad_provider key from Firebase Remote Config. When the key
 * parses to 1 and the stored context is an Activity, it requests consent through ConsentManager,
 * passing a callback that does nothing. create copies the context into a fresh instance for each
 * start, and invoke runs the body at once and returns Unit, since the body never suspends.
 */
package ads.knock;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import consent.ConsentManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



public final class AdProviderInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdProviderInit(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdProviderInit(context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdProviderInit adProviderInit = (AdProviderInit) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, which works because the body
        // finishes without suspending.
        adProviderInit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        String adProvider = FirebaseRemoteConfig.getInstance().getString("ad_provider");
        // The default is 2, and a non-numeric value such as "abc" leaves it there, so no consent
        // request is made.
        int c = 2;
        try {
            c = Integer.parseInt(adProvider);
        } catch (Exception e) {
            // an unparsable provider keeps the default
        }
        if (c == 1) {
            Context activity = context;
            // A context that is not an Activity, such as an application context, skips the consent
            // request without error.
            Activity activity2 = activity instanceof Activity ? (Activity) activity : null;
            if (activity2 != null) {
                ConsentManager consentManager = ConsentManager.INSTANCE;
                UnitProvider listener = UnitProvider.INSTANCE;
                consentManager.getClass();
                ConsentManager.requestConsent(activity2, listener);
            }
        }
        return Unit.INSTANCE;
    }
}
