/*
 * Decides, once ads are enabled, whether to load a rewarded ad or to show a consent form. It reads
 * "ad_provider" from remote config and loads an ad only for provider 1 when no rewarded ad has
 * been shown yet and premium is enabled. Any other combination shows the consent form on the
 * Activity, if there is one. The load uses the ad unit id from remote config and hands results to
 * AdLoadCallback, which updates the same view model. The three State fields are read once per run,
 * so a change in them takes effect only when the coroutine is launched again.
 */
package app.renbenor;

import android.app.Activity;
import android.content.Context;
import android.util.Log;


import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import kotlinx.coroutines.CoroutineScope;

import consent.ConsentFormHelper;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.AdRequest;



public final class RewardedAdLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The context used for the ad load, which may be any Context.
     */
    public final Context $localContext;
    /**
     * The Activity used to show the consent form; it may be null, and then that branch does
     * nothing.
     */
    public final Activity $context;
    public final RenbeNorViewModel $viewModel;
    public final State $adEnabled$delegate;
    public final MutableState $rewardedShown$delegate;
    public final State $premiumEnabled$delegate;
    
    public RewardedAdLoader(final Context $localContext, final Activity $context, final RenbeNorViewModel $viewModel, final State $adEnabled$delegate, final MutableState $rewardedShown$delegate, final State $premiumEnabled$delegate, final Continuation d) {
        super(2, d);
        this.$localContext = $localContext;
        this.$context = $context;
        this.$viewModel = $viewModel;
        this.$adEnabled$delegate = $adEnabled$delegate;
        this.$rewardedShown$delegate = $rewardedShown$delegate;
        this.$premiumEnabled$delegate = $premiumEnabled$delegate;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation d) {
        return new RewardedAdLoader(this.$localContext, this.$context, this.$viewModel, this.$adEnabled$delegate, this.$rewardedShown$delegate, this.$premiumEnabled$delegate, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final RewardedAdLoader loader = (RewardedAdLoader) this.create((CoroutineScope) o, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // When ads are disabled, the coroutine ends at once: nothing is loaded and no form is
        // shown.
        if (((Boolean) this.$adEnabled$delegate.getValue()).booleanValue()) {
            Log.d("DEBUG", "loading ad....");
            final String string = FirebaseRemoteConfig.getInstance().getString("ad_provider");
            // Falls back to provider 2 when the configured value can't be parsed.
            int provider = 2;
            try {
                provider = Integer.parseInt(string);
            }
            catch (final Exception e) {
            }
            final RenbeNorViewModel $viewModel = this.$viewModel;
            // For example, provider 1, rewardedShown false and premiumEnabled true skip this
            // branch and load an ad. An unparseable provider (2), a shown rewarded ad or premium
            // disabled each lead to the consent form instead.
            if (provider != 1 || (boolean)this.$rewardedShown$delegate.getValue() || !(boolean)this.$premiumEnabled$delegate.getValue()) {
                final Activity $context = this.$context;
                if ($context != null) {
                    $viewModel.getClass();
                    ConsentFormHelper.show($context);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // The load returns immediately; success or failure arrives later through
            // AdLoadCallback, so this run ends before the ad is ready.
            com.google.android.gms.ads.rewarded.RewardedAd.load(this.$localContext, FirebaseRemoteConfig.getInstance().getString("android_admob_rewarded_id"), new AdRequest.Builder().build(), new AdLoadCallback($viewModel));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
