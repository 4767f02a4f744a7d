package app.renbenor;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.util2.ScreenHelpers;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import app.jobs.a0_2;

import consent.ConsentFormHelper;

import fg.l_2;

import k0.c1_2;
import k0.k3_2;

import tf.d0_2;

import app.glance.util.k1_2;

/**
 * When ads are enabled, this either loads a rewarded ad or shows the consent form, depending on
 * the configured provider.
 */
public final class RewardedAdLoader extends kg.h_2 implements rg.e_2
{
    public final Context $localContext;
    public final Activity $context;
    public final RenbeNorViewModel $viewModel;
    public final k3_2 $adEnabled$delegate;
    public final c1_2 $rewardedShown$delegate;
    public final k3_2 $premiumEnabled$delegate;
    
    public RewardedAdLoader(final Context $localContext, final Activity $context, final RenbeNorViewModel $viewModel, final k3_2 $adEnabled$delegate, final c1_2 $rewardedShown$delegate, final k3_2 $premiumEnabled$delegate, final ig.d_2 d) {
        super(2, d);
        this.$localContext = $localContext;
        this.$context = $context;
        this.$viewModel = $viewModel;
        this.$adEnabled$delegate = $adEnabled$delegate;
        this.$rewardedShown$delegate = $rewardedShown$delegate;
        this.$premiumEnabled$delegate = $premiumEnabled$delegate;
    }
    
    @Override
    public final ig.d_2 create(final Object o, final ig.d_2 d) {
        return new RewardedAdLoader(this.$localContext, this.$context, this.$viewModel, this.$adEnabled$delegate, this.$rewardedShown$delegate, this.$premiumEnabled$delegate, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each call runs a fresh copy made by create, so separate runs share only the captured
        // references.
        final RewardedAdLoader loader = (RewardedAdLoader) this.create((a0_2) o, (ig.d_2) continuation);
        final l_2 unit = l_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(o);
        if (ScreenHelpers.getBooleanState(this.$adEnabled$delegate)) {
            Log.d("DEBUG", "loading ad....");
            final String string = d0_2.b0().b("ad_provider");
            // Falls back to provider 2 when the configured value can't be parsed.
            int provider = 2;
            try {
                provider = com.applovin.impl.mediation.ads.e_2.C(string);
            }
            catch (final Exception e) {
            }
            final RenbeNorViewModel $viewModel = this.$viewModel;
            // Loads only for provider 1, when no rewarded ad has been shown yet and the premium
            // state is true; every other case shows the consent form.
            if (provider != 1 || (boolean)this.$rewardedShown$delegate.getValue() || !(boolean)this.$premiumEnabled$delegate.getValue()) {
                final Activity $context = this.$context;
                // A null Activity skips the consent form, and the coroutine still completes
                // normally.
                if ($context != null) {
                    $viewModel.getClass();
                    ConsentFormHelper.show($context);
                    return l_2.a;
                }
                return l_2.a;
            }
            // The ad unit id is read under the key "android_admob_rewarded_id" from the same
            // source as "ad_provider".
            k9.c_2.load(this.$localContext, d0_2.b0().b("android_admob_rewarded_id"), new t8.g_2(new v7.c_2(20)), new AdLoadCallback($viewModel));
            return l_2.a;
        }
        // With ads disabled, nothing is loaded and no consent form is shown.
        return l_2.a;
    }
}
