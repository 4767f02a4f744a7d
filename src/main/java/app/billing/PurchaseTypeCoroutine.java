package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import k0.w2_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseTypeCoroutine extends kg.h_2 implements rg.e_2 {
    public final BillingManager billingManager;
    public final Purchase purchase;

    public PurchaseTypeCoroutine(BillingManager billingManager, Purchase purchase, ig.d_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final ig.d_2 create(Object obj, ig.d_2 continuation) {
        return new PurchaseTypeCoroutine(this.billingManager, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseTypeCoroutine) create((ch.a0_2) obj, (ig.d_2) obj2)).invokeSuspend(fg.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jg.a_2 coroutine_suspended = jg.a_2.COROUTINE_SUSPENDED;
        zc.k1_2.y0(obj);
        w2_2 subscriptionStatus = this.billingManager.subscriptionStatus;
        Purchase purchase = this.purchase;
        ArrayList arrayList = new ArrayList();
        JSONObject jSONObject = purchase.c;
        // The productIds array wins when present; otherwise the single productId is read; with
        // neither, the list stays empty.
        if (jSONObject.has("productIds")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
            }
        } else if (jSONObject.has("productId")) {
            arrayList.add(jSONObject.optString("productId"));
        }
        // Only the value equal to "zalvelin_plus_lifetime" maps to INAPP. Every other outcome,
        // including any other product, maps to SUBS.
        subscriptionStatus.setValue(yd.a_2.v(gg.q_2.T0(arrayList), "zalvelin_plus_lifetime") ? ProductType.INAPP : ProductType.SUBS);
        return fg.l_2.a;
    }
}
