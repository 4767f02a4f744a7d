package app.billing;

import android.util.Log;

/**
 * Handles the acknowledge result for one purchase; purchaseToken is used only when retrying.
 */
public final class AcknowledgeListener {
    public final BillingViewModel viewModel;
    public final String purchaseToken;

    public AcknowledgeListener(BillingViewModel billingViewModel, String str) {
        this.viewModel = billingViewModel;
        this.purchaseToken = str;
    }

    public final void onAcknowledgeResult(a8.h_2 billingResult) {
        BillingViewModel billingViewModel = this.viewModel;
        String str = this.purchaseToken;
        int i = billingResult.a;
        if (i == 0) {
            Log.i("DEBUG", "Acknowledgement was successful");
            // Success runs SaveSyncTimestampCoroutine.
            b8.a_2.J0(zc.k1_2.c0(billingViewModel), ch.j0_2.b, 0, new SaveSyncTimestampCoroutine(billingViewModel, null), 2);
        } else if (i == 8) {
            Log.d("DEBUG", "Acknowledgement failed with ITEM_NOT_OWNED");
            // Re-query owned subscriptions and in-app products
            a8.c_2 billingClient = billingViewModel.billingClient;
            if (billingClient != null) {
                androidx.emoji2.text.v_2 params = new androidx.emoji2.text.v_2(0);
                params.b = "subs";
                billingClient.b(params.c(), new PurchasesListener(billingViewModel, 2));
            }
            a8.c_2 billingClient2 = billingViewModel.billingClient;
            if (billingClient2 != null) {
                androidx.emoji2.text.v_2 params2 = new androidx.emoji2.text.v_2(0);
                params2.b = "inapp";
                billingClient2.b(params2.c(), new PurchasesListener(billingViewModel, 3));
            }
        } else if (tf.d0_2.O0(new Integer[]{6, -1, 2}).contains(i)) {
            Log.d("DEBUG", "Acknowledgement failed, but can be retried -- Response Code: " + billingResult.a + " -- Debug Message: " + billingResult.b);
            PeriodicSyncCoroutine retry = new PeriodicSyncCoroutine(billingViewModel, 3, 2000L, 2, str, null);
            b8.a_2.Y0(ig.i_2.a, retry);
        } else if (tf.d0_2.O0(new Integer[]{3, 5, -2}).contains(i)) {
            Log.e("DEBUG", "Acknowledgement failed and cannot be retried -- Response Code: " + billingResult.a + "-- Debug Message : " + billingResult.b);
            tc.d_2 crashlytics = (tc.d_2) bc.h_2.d().b(tc.d_2.class);
            // Throws if the Crashlytics component is absent.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            xc.r_2 core = crashlytics.a;
            long elapsed = System.currentTimeMillis() - core.d;
            xc.o_2 controller = core.g;
            xc.m_2 logTask = new xc.m_2(controller, elapsed, "Failed to acknowledge the purchase!");
            controller.e.s(logTask);
        }
    }
}
