/*
 * Runs a coroutine body that either loads an interstitial ad or shows a mediation ad. It acts only
 * when the mediation-enabled state is true and the mediation_active remote flag is on. It then
 * parses ad_provider, defaulting to 2, and loads an interstitial through the Mobile Ads SDK when
 * the provider is 1, adShownState is false and interstitialReadyState is true. When either of
 * those first two checks passes but the load conditions do not hold, it hands the activity to
 * MediationAdHelper.showAd. The load result reaches the view model later through
 * InterstitialLoadCallback.
 */
package ads.knock;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import consent.MediationAdHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.AdRequest;



public final class InterstitialAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Activity activity;
    public final KnockViewModel viewModel;
    public final State mediationEnabledState;
    public final MutableState adShownState;
    public final State interstitialReadyState;

    public InterstitialAdLoader(Context context, Activity activity, KnockViewModel viewModel, State mediationEnabledState, MutableState adShownState, State interstitialReadyState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.activity = activity;
        this.viewModel = viewModel;
        this.mediationEnabledState = mediationEnabledState;
        this.adShownState = adShownState;
        this.interstitialReadyState = interstitialReadyState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InterstitialAdLoader(context, activity, viewModel, mediationEnabledState, adShownState, interstitialReadyState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        interstitialAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Unboxing throws NullPointerException if the state holds null.
        if (((Boolean) mediationEnabledState.getValue()).booleanValue()) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("mediation_active")) {
                Log.d("DEBUG", "loading ad....");
                String adProvider = FirebaseRemoteConfig.getInstance().getString("ad_provider");
                // A non-numeric provider keeps 2, which always takes the mediation branch below.
                int provider = 2;
                try {
                    provider = Integer.parseInt(adProvider);
                } catch (Exception e) {
                    // an unparsable provider keeps the default
                }
                // Example: provider 1, adShownState false and interstitialReadyState true loads an
                // ad; provider 1 with adShownState true falls to the else branch and shows the
                // mediation ad instead.
                if (provider == 1 && !((Boolean) adShownState.getValue()).booleanValue() && ((Boolean) interstitialReadyState.getValue()).booleanValue()) {
                    String adUnitId = FirebaseRemoteConfig.getInstance().getString("android_interstitial_ad_unit_id");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    // An empty builder gives a request with no extra targeting or extras.
                    com.google.android.gms.ads.AdRequest adRequest = builder.build();
                    // The callback writes the loaded ad, or null on failure, into the view model
                    // after this body has already returned.
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(viewModel);
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, adRequest, callback);
                } else {
                    Activity activity2 = activity;
                    // With no activity nothing is shown and the body simply ends.
                    if (activity2 != null) {
                        KnockViewModel viewModel2 = viewModel;
                        // getClass throws NullPointerException here if the view model is null.
                        viewModel2.getClass();
                        MediationAdHelper.showAd(activity2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
