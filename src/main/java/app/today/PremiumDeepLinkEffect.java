/*
 * Coroutine effect that handles a launch request for the premium purchase screen. It finds the
 * activity behind the context and reads the DESTINATION extra from that activity's intent. When
 * the value is "buypremium", it clears the intent's extras, sets the intent back on the activity
 * and navigates to "buy_premium_screen" with RouteOptions.BUY_PREMIUM. A missing activity, intent
 * or extras bundle, or any other value, ends the run without navigating.
 */
package app.today;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.os.BundleKt;


import extensions.ContextExtensions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import routes.RouteOptions;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;


public final class PremiumDeepLinkEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DestinationsNavigator navigator;

    public PremiumDeepLinkEffect(Context context, DestinationsNavigator navigator, Continuation completion) {
        super(2, completion);

        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PremiumDeepLinkEffect(this.context, this.navigator, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // invoke runs a fresh copy with the same context and navigator and returns Unit.INSTANCE.
        Object obj = create((CoroutineScope)p1, (Continuation)p2);
        ((PremiumDeepLinkEffect)obj).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        // A null result here leads to a null intent, then a null destination, and no navigation.
        Activity foundActivity = ContextExtensions.findActivity(context);
        Activity activity = null;
        Intent intent;
        if(foundActivity != null) {
            intent = foundActivity.getIntent();
        } else {
            intent = null;
        }
        BaseBundle extras;
        String destination;
        if(intent != null && (extras = intent.getExtras()) != null) {
            destination = extras.getString("DESTINATION");
        } else {
            destination = null;
        }
        // areEqual accepts a null destination, so the intent is dereferenced only after a match,
        // and a match means the intent and its extras were non-null.
        if(Intrinsics.areEqual(destination, "buypremium")) {
            // Consume the deep link so it is not handled again
            intent.replaceExtras(BundleKt.bundleOf());
            // setIntent runs only when the context itself is an Activity; the extras were already
            // cleared on the intent object found through findActivity either way.
            if(context instanceof Activity) {
                activity = (Activity) context;
            }
            if(activity != null) {
                activity.setIntent(intent);
            }
            RouteOptions options = RouteOptions.BUY_PREMIUM;
            DestinationsNavigator navigator = this.navigator;
            // Navigation comes after the extras are cleared, so a later run on the same intent
            // reads no destination.
            navigator.navigate("buy_premium_screen", false, options);
        }
        return Unit.INSTANCE;
    }
}
