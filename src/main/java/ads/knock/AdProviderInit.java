package ads.knock;

import android.app.Activity;
import android.content.Context;

import app.jobs.a0_2;

import fg.Unit;

import consent.ConsentManager;

import tf.d0_2;

import app.glance.util.k1_2;

/**
 * Requests consent only when the configured ad provider parses to 1 and the context is an
 * Activity.
 */
public final class AdProviderInit extends kg.h_2 implements rg.e_2 {
    public final Context context;

    public AdProviderInit(Context context, ig.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final ig.d_2 create(Object value, ig.d_2 completion) {
        return new AdProviderInit(context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body runs right away, and the call always returns Unit.
        AdProviderInit adProviderInit = (AdProviderInit) create((a0_2) p1, (ig.d_2) p2);
        Unit unit = Unit.a;
        adProviderInit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0($result);
        String adProvider = d0_2.b0().b("ad_provider");
        // 2 is the fallback when the remote value cannot be parsed, so consent is then skipped.
        int c = 2;
        try {
            c = com.applovin.impl.mediation.ads.e_2.C(adProvider);
        } catch (Exception e) {
            // an unparsable provider keeps the default
        }
        if (c == 1) {
            Context activity = context;
            // Consent needs an Activity; any other kind of context skips the request without
            // notice.
            Activity activity2 = activity instanceof Activity ? (Activity) activity : null;
            if (activity2 != null) {
                ConsentManager consentManager = ConsentManager.INSTANCE;
                UnitProvider listener = UnitProvider.INSTANCE;
                consentManager.getClass();
                ConsentManager.requestConsent(activity2, listener);
            }
        }
        return Unit.a;
    }
}
