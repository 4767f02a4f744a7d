/*
 * Handles the outcome of acknowledging one purchase for BillingViewModel, branching on the
 * BillingClient response code. Success records a sync timestamp on the IO dispatcher.
 * ITEM_NOT_OWNED re-queries owned subscriptions and in-app products through PurchasesListener
 * kinds 2 and 3. Retryable codes run periodicSync with the purchase token, and non-retryable codes
 * log to Crashlytics.
 */
package app.billing;

import android.util.Log;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AcknowledgeListener {
    public final BillingViewModel viewModel;
    public final String purchaseToken;

    public AcknowledgeListener(BillingViewModel billingViewModel, String str) {
        this.viewModel = billingViewModel;
        this.purchaseToken = str;
    }

    /**
     * Codes outside the four branches, such as 1 (USER_CANCELED), fall through with no action and
     * no log.
     */
    public final void onAcknowledgeResult(BillingResult billingResult) throws InterruptedException {
        BillingViewModel billingViewModel = this.viewModel;
        String str = this.purchaseToken;
        int i = billingResult.getResponseCode();
        if (i == 0) {
            Log.i("DEBUG", "Acknowledgement was successful");
            // Fire-and-forget in the view model's scope, so the write is cancelled along with the
            // view model and this method returns at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SaveSyncTimestampCoroutineKt.saveSyncTimestamp(billingViewModel, cont));
        } else if (i == 8) {
            Log.d("DEBUG", "Acknowledgement failed with ITEM_NOT_OWNED");
            // Re-query owned subscriptions and in-app products
            BillingClient billingClient = billingViewModel.billingClient;
            if (billingClient != null) {
                QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
                params.setProductType("subs");
                billingClient.queryPurchasesAsync(params.build(), new PurchasesListener(billingViewModel, 2));
            }
            // Each query re-reads billingClient and skips itself when it is null, so one query can
            // run without the other.
            BillingClient billingClient2 = billingViewModel.billingClient;
            if (billingClient2 != null) {
                QueryPurchasesParams.Builder params2 = QueryPurchasesParams.newBuilder();
                params2.setProductType("inapp");
                billingClient2.queryPurchasesAsync(params2.build(), new PurchasesListener(billingViewModel, 3));
            }
        } else if (CollectionsKt.listOf(new Integer[]{6, -1, 2}).contains(i)) {
            Log.d("DEBUG", "Acknowledgement failed, but can be retried -- Response Code: " + billingResult.getResponseCode() + " -- Debug Message: " + billingResult.getDebugMessage());
            Function2 retry = (scope, cont) -> PeriodicSyncCoroutineKt.periodicSync(billingViewModel, 3, 2000L, 2, str, (Continuation) cont);
            // runBlocking keeps the calling thread inside this method until periodicSync
            // completes, unlike the launch used on success.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, retry);
        } else if (CollectionsKt.listOf(new Integer[]{3, 5, -2}).contains(i)) {
            Log.e("DEBUG", "Acknowledgement failed and cannot be retried -- Response Code: " + billingResult.getResponseCode() + "-- Debug Message : " + billingResult.getDebugMessage());
            // A missing Crashlytics component raises NullPointerException here instead of skipping
            // the log.
            FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.log("Failed to acknowledge the purchase!");
        }
    }
}
