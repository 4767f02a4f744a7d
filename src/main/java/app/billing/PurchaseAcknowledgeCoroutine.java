package app.billing;

import com.android.billingclient.api.Purchase;

/**
 * Runs one purchase through BillingManager.handlePurchase. create builds a fresh instance per run
 * with the same manager and purchase.
 */
public final class PurchaseAcknowledgeCoroutine extends kg.h_2 implements rg.e_2 {
    public final BillingManager billingManager;
    public final Purchase purchase;

    public PurchaseAcknowledgeCoroutine(BillingManager billingManager, Purchase purchase, ig.d_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final ig.d_2 create(Object obj, ig.d_2 continuation) {
        return new PurchaseAcknowledgeCoroutine(this.billingManager, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseAcknowledgeCoroutine) create((ch.a0_2) obj, (ig.d_2) obj2)).invokeSuspend(fg.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jg.a_2 coroutine_suspended = jg.a_2.COROUTINE_SUSPENDED;
        zc.k1_2.y0(obj);
        Purchase purchase = this.purchase;
        yd.a_2.L(purchase, "purchase");
        // The 1L is passed as given, the same on every run.
        this.billingManager.handlePurchase(purchase, 1L);
        return fg.l_2.a;
    }
}
