package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k0.w2_2;

/**
 * Purchase callback for BillingViewModel. Method a ignores kind; in b, kind 1 and the default
 * acknowledge or fall back, while kinds 2 and 3 pass each purchase to handlePurchase.
 */
public final class PurchasesListener implements a8.o_2 {
    public final int kind;
    public final BillingViewModel viewModel;

    public PurchasesListener(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Only code 0 with a non-null, non-empty list records order IDs and acknowledges purchases;
     * everything else is just logged, code 1 as a cancellation.
     */
    public final void a(a8.h_2 billingResult, List purchases) {
        BillingViewModel viewModel = this.viewModel;
        if (billingResult.a == 0) {
            Collection collection = (Collection) purchases;
            if (collection != null && !collection.isEmpty()) {
                w2_2 productList = viewModel.productList;
                Collection currentIds = (Collection) productList.getValue();
                ArrayList orderIds = new ArrayList<>();
                // A purchase with a missing or empty orderId is left out of the ID list but is
                // still acknowledged below.
                Iterator iterator = ((Iterable) purchases).iterator();
                while (true) {
                    String orderId = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String candidate = ((Purchase) iterator.next()).c.optString("orderId");
                    if (!TextUtils.isEmpty(candidate)) {
                        orderId = candidate;
                    }
                    if (orderId == null) {
                        continue;
                    }
                    orderIds.add(orderId);
                }
                productList.setValue(gg.q_2.c1(orderIds, currentIds));
                for (Purchase purchase : (List<Purchase>) purchases) {
                    b8.a_2.J0(zc.k1_2.c0(viewModel), ch.j0_2.b, 0, new PurchaseAcknowledgeCoroutine(viewModel, purchase, null), 2);
                }
                return;
            }
        }
        if (billingResult.a == 1) {
            Log.d("DEBUG", "billing canceled " + purchases);
        } else {
            Log.d("DEBUG", "billing not ok " + purchases);
        }
    }

    public final void b(a8.h_2 billingResult, List purchases) {
        BillingViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 1: {
                // Unlike a, a non-zero code or empty list here runs QueryInAppPurchases instead of
                // only logging. With code 0 the list must be non-null.
                if (billingResult.a == 0 && !((Collection) purchases).isEmpty()) {
                    w2_2 productList = viewModel.productList;
                    Collection currentIds = (Collection) productList.getValue();
                    ArrayList orderIds = new ArrayList<>();
                    for (Purchase purchase : (Iterable<Purchase>) purchases) {
                        String orderId = purchase.c.optString("orderId");
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = null;
                        }
                        if (orderId != null) {
                            orderIds.add(orderId);
                        }
                    }
                    productList.setValue(gg.q_2.c1(orderIds, currentIds));
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        b8.a_2.J0(zc.k1_2.c0(viewModel), ch.j0_2.b, 0, new PurchaseAcknowledgeNow(viewModel, purchase, null), 2);
                    }
                } else {
                    b8.a_2.J0(zc.k1_2.c0(viewModel), null, 0, new QueryInAppPurchases(viewModel, null), 3);
                }
                return;
            }
            case 2: {
                // Kinds 2 and 3 behave alike; a non-zero code drops the result without logging.
                if (billingResult.a == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        viewModel.handlePurchase(purchase, 1L);
                    }
                }
                return;
            }
            case 3: {
                if (billingResult.a == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        viewModel.handlePurchase(purchase, 1L);
                    }
                }
                return;
            }
            default: {
                // On success with purchases, acknowledgement uses PurchaseAcknowledgeDelayed; any
                // other outcome, including an empty list, runs ClearPurchaseStateTask.
                if (billingResult.a == 0) {
                    if (!((Collection) purchases).isEmpty()) {
                        w2_2 productList = viewModel.productList;
                        Collection currentIds = (Collection) productList.getValue();
                        ArrayList orderIds = new ArrayList<>();
                        for (Purchase purchase : (Iterable<Purchase>) purchases) {
                            String orderId = purchase.c.optString("orderId");
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null;
                            }
                            if (orderId != null) {
                                orderIds.add(orderId);
                            }
                        }
                        productList.setValue(gg.q_2.c1(orderIds, currentIds));
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            b8.a_2.J0(zc.k1_2.c0(viewModel), ch.j0_2.b, 0, new PurchaseAcknowledgeDelayed(viewModel, purchase, null), 2);
                        }
                        return;
                    }
                }
                b8.a_2.J0(zc.k1_2.c0(viewModel), null, 0, new ClearPurchaseStateTask(viewModel, null), 3);
                return;
            }
        }
    }
}
