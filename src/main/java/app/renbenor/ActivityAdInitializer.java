package app.renbenor;

import android.app.Activity;
import android.content.Context;

import app.jobs.a0_2;

import consent.ConsentManager;

import fg.l_2;

import tf.d0_2;

import app.glance.util.k1_2;

/**
 * Requests ad consent when the configured provider is 1; any other provider does nothing.
 */
public final class ActivityAdInitializer extends kg.h_2 implements rg.e_2
{
    public final Context $context;
    
    public ActivityAdInitializer(final Context $context, final ig.d_2 d) {
        super(2, d);
        this.$context = $context;
    }
    
    @Override
    public final ig.d_2 create(final Object o, final ig.d_2 d) {
        return new ActivityAdInitializer(this.$context, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final ActivityAdInitializer initializer = (ActivityAdInitializer) this.create((a0_2) o, (ig.d_2) continuation);
        final l_2 unit = l_2.a;
        initializer.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(o);
        final String string = d0_2.b0().b("ad_provider");
        // Falls back to provider 2 when the configured value can't be parsed.
        int provider = 2;
        try {
            provider = com.applovin.impl.mediation.ads.e_2.C(string);
        }
        catch (final Exception e) {
        }
        // Provider 2, the fallback for an unparsable value, skips the consent request entirely.
        if (provider == 1) {
            final Context context = this.$context;
            Activity activity;
            // The consent request needs an Activity; a non-Activity context, such as the
            // application context, is skipped without error.
            if (context instanceof Activity) {
                activity = (Activity)context;
            }
            else {
                activity = null;
            }
            if (activity != null) {
                final ConsentManager manager = ConsentManager.INSTANCE;
                // The completion callback does nothing, so the outcome of the consent request is
                // not acted on here.
                final EmptyUnitFunction onDone = EmptyUnitFunction.INSTANCE;
                manager.getClass();
                ConsentManager.requestConsent(activity, onDone);
                return l_2.a;
            }
            return l_2.a;
        }
        return l_2.a;
    }
}
