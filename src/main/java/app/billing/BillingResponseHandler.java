package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Handles the response from the billing client.
 */
public final class BillingResponseHandler {
    public final BillingViewModel viewModel;

    public BillingResponseHandler(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Handles the result of connecting to the billing client.
     * On success the subscription purchases are queried; otherwise the connection
     * is retried until the maximum number of retries is reached.
     *
     * @param billingResult The result reported by the billing client.
     */
    public final void handleBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 takes the success path. Code 4 is treated as the country being unavailable and is
        // not retried.
        if (billingResult.getResponseCode() == 0) {
            BillingClient client = viewModel.billingClient;
            if (client != null) {
                // Queries subscription purchases only, and only when a client exists. The sync
                // coroutine below is launched whether or not the client is null.
                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                paramsBuilder.setProductType("subs");
                PurchasesListener listener = new PurchasesListener(viewModel, 1);
                client.queryPurchasesAsync(paramsBuilder.build(), listener);
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SyncAllCoroutineKt.syncAll(viewModel, cont));
        } else if (billingResult.getResponseCode() == 4) {
            Log.d("DEBUG", "country not available");
            viewModel.isCountryAvailable.setValue(Boolean.FALSE);
        } else {
            // The retry count only goes up here, so each failing result uses one retry. Once it
            // reaches maxRetries, further failures are only logged.
            if (viewModel.retryCount < viewModel.maxRetries) {
                viewModel.retryCount = viewModel.retryCount + 1;
                viewModel.startConnection();
            } else {
                Log.d("DEBUG", "error establishing a connection to google play");
            }
        }
    }
}
