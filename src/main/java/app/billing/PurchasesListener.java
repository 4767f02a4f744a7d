/*
 * Turns BillingClient purchase results into BillingViewModel state changes. On a successful,
 * non-empty result it prepends the purchases' non-empty order ids to productList and launches one
 * acknowledging coroutine per purchase on the IO dispatcher. Other results are logged, routed to a
 * fallback coroutine, or dropped, depending on the callback and kind. Kinds 2 and 3 are the
 * re-query listeners that AcknowledgeListener creates after ITEM_NOT_OWNED; they hand each
 * purchase to handlePurchase instead of acknowledging it here.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Purchase callback for BillingViewModel. onPurchasesUpdated ignores kind; in onQueryPurchasesResponse, kind 1 and the default
 * acknowledge or fall back, while kinds 2 and 3 pass each purchase to handlePurchase.
 */
public final class PurchasesListener implements PurchasesResponseListener, PurchasesUpdatedListener {
    public final int kind;
    public final BillingViewModel viewModel;

    public PurchasesListener(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * A null or empty list with code 0 skips the update and is logged as not ok.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingViewModel viewModel = this.viewModel;
        if (billingResult.getResponseCode() == 0) {
            Collection collection = (Collection) purchases;
            if (collection != null && !collection.isEmpty()) {
                MutableState productList = viewModel.productList;
                Collection currentIds = (Collection) productList.getValue();
                ArrayList orderIds = new ArrayList<>();
                Iterator iterator = ((Iterable) purchases).iterator();
                while (true) {
                    // Reset on each pass so that a null or empty order id from getOrderId is
                    // skipped rather than reusing the previous id.
                    String orderId = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String candidate = ((Purchase) iterator.next()).getOrderId();
                    if (!TextUtils.isEmpty(candidate)) {
                        orderId = candidate;
                    }
                    if (orderId == null) {
                        continue;
                    }
                    orderIds.add(orderId);
                }
                // New ids come first, then the existing ones, with no deduplication. Example:
                // productList [A] and purchases with ids B and an empty id give [B, A].
                // productList [B] and the same purchase again give [B, B].
                productList.setValue(CollectionsKt.plus(orderIds, (Iterable) currentIds));
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // One coroutine per purchase, including purchases whose order id was skipped
                    // above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseAcknowledgeCoroutine(viewModel, purchase, null));
                }
                return;
            }
        }
        // 1 is USER_CANCELED; every other unsuccessful outcome is logged as not ok.
        if (billingResult.getResponseCode() == 1) {
            Log.d("DEBUG", "billing canceled " + purchases);
        } else {
            Log.d("DEBUG", "billing not ok " + purchases);
        }
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 1: {
                // Unlike onPurchasesUpdated, a non-zero code or empty list here runs QueryInAppPurchases instead of
                // only logging. With code 0 the list must be non-null.
                if (billingResult.getResponseCode() == 0 && !((Collection) purchases).isEmpty()) {
                    MutableState productList = viewModel.productList;
                    Collection currentIds = (Collection) productList.getValue();
                    ArrayList orderIds = new ArrayList<>();
                    for (Purchase purchase : (Iterable<Purchase>) purchases) {
                        String orderId = purchase.getOrderId();
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = null;
                        }
                        if (orderId != null) {
                            orderIds.add(orderId);
                        }
                    }
                    productList.setValue(CollectionsKt.plus(orderIds, (Iterable) currentIds));
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // PurchaseAcknowledgeNow is used here and PurchaseAcknowledgeDelayed in
                        // the default kind; the id handling is otherwise the same as in
                        // onPurchasesUpdated.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseAcknowledgeNow(viewModel, purchase, null));
                    }
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryInAppPurchases(viewModel, null));
                }
                return;
            }
            case 2: {
                // A null list with code 0 throws NullPointerException, and an empty one does
                // nothing. An unsuccessful code drops the result with no log or fallback.
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        viewModel.handlePurchase(purchase, 1L);
                    }
                }
                return;
            }
            case 3: {
                if (billingResult.getResponseCode() == 0) {
                    // Identical to kind 2; the two kinds differ only in which re-query,
                    // subscriptions or in-app, created them.
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        viewModel.handlePurchase(purchase, 1L);
                    }
                }
                return;
            }
            default: {
                if (billingResult.getResponseCode() == 0) {
                    // A null list with code 0 throws NullPointerException here; an empty one falls
                    // through to ClearPurchaseStateTask.
                    if (!((Collection) purchases).isEmpty()) {
                        MutableState productList = viewModel.productList;
                        Collection currentIds = (Collection) productList.getValue();
                        ArrayList orderIds = new ArrayList<>();
                        for (Purchase purchase : (Iterable<Purchase>) purchases) {
                            String orderId = purchase.getOrderId();
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null;
                            }
                            if (orderId != null) {
                                orderIds.add(orderId);
                            }
                        }
                        productList.setValue(CollectionsKt.plus(orderIds, (Iterable) currentIds));
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseAcknowledgeDelayed(viewModel, purchase, null));
                        }
                        return;
                    }
                }
                // Reached for any non-zero code or an empty list, and runs on the view model
                // scope's own dispatcher rather than IO.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearPurchaseStateTask(viewModel, null));
                return;
            }
        }
    }
}
