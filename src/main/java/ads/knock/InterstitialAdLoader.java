package ads.knock;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;

import app.jobs.a0_2;

import fg.Unit;

import k0.c1_2;
import k0.k3_2;

import consent.MediationAdHelper;

import tf.d0_2;

import app.glance.util.k1_2;

/**
 * Loads an interstitial directly or shows a mediated ad, depending on local state and remote
 * config.
 */
public final class InterstitialAdLoader extends kg.h_2 implements rg.e_2 {
    public final Context context;
    public final Activity activity;
    public final KnockViewModel viewModel;
    public final k3_2 mediationEnabledState;
    public final c1_2 adShownState;
    public final k3_2 interstitialReadyState;

    public InterstitialAdLoader(Context context, Activity activity, KnockViewModel viewModel, k3_2 mediationEnabledState, c1_2 adShownState, k3_2 interstitialReadyState, ig.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.activity = activity;
        this.viewModel = viewModel;
        this.mediationEnabledState = mediationEnabledState;
        this.adShownState = adShownState;
        this.interstitialReadyState = interstitialReadyState;
    }

    @Override
    public final ig.d_2 create(Object value, ig.d_2 completion) {
        return new InterstitialAdLoader(context, activity, viewModel, mediationEnabledState, adShownState, interstitialReadyState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body runs right away, and the call always returns Unit.
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) create((a0_2) p1, (ig.d_2) p2);
        Unit unit = Unit.a;
        interstitialAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0($result);
        // Nothing happens unless the local state and the remote flag mediation_active are both
        // true.
        if (((Boolean) mediationEnabledState.getValue()).booleanValue()) {
            if (d0_2.b0().a("mediation_active")) {
                Log.d("DEBUG", "loading ad....");
                String adProvider = d0_2.b0().b("ad_provider");
                // The default of 2 sends an unparsable provider to the MediationAdHelper branch.
                int provider = 2;
                try {
                    provider = com.applovin.impl.mediation.ads.e_2.C(adProvider);
                } catch (Exception e) {
                    // an unparsable provider keeps the default
                }
                // Loads directly only for provider 1 when no ad was shown yet and the interstitial
                // is marked ready. Every other case goes to MediationAdHelper.
                if (provider == 1 && !((Boolean) adShownState.getValue()).booleanValue() && ((Boolean) interstitialReadyState.getValue()).booleanValue()) {
                    String adUnitId = d0_2.b0().b("android_interstitial_ad_unit_id");
                    v7.c_2 builder = new v7.c_2(20);
                    t8.g_2 adRequest = new t8.g_2(builder);
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(viewModel);
                    // The result arrives later through InterstitialLoadCallback, which updates the
                    // view model.
                    d9.a_2.load(context, adUnitId, adRequest, callback);
                } else {
                    Activity activity2 = activity;
                    // Without an activity nothing is shown.
                    if (activity2 != null) {
                        KnockViewModel viewModel2 = viewModel;
                        viewModel2.getClass();
                        MediationAdHelper.showAd(activity2);
                    }
                }
            }
        }
        return Unit.a;
    }
}
