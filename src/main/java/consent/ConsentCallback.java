package consent;

import app.jobs.a0_2;
import app.jobs.j0_2;

import hh.n_2;

import app.runner.f1_2;

import app.glance.util.k1_2;

public final class ConsentCallback {
    public final rg.a_2 onFinish;

    public ConsentCallback(f1_2 onFinish) {
        this.onFinish = onFinish;
    }

    public final void onConsentResult(y8.b_2 result) {
        // onFinish runs first. Then ConsentStateCollector is launched in a scope built from
        // ConsentManager.INSTANCE to set consentState to true.
        this.onFinish.b();
        a0_2 scope = k1_2.c0(ConsentManager.INSTANCE);
        ih.d_2 dispatcher = j0_2.a;
        b8.a_2.J0(scope, n_2.a, 0, new ConsentStateCollector(null), 2);
    }
}
