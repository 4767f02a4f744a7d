/*
 * Suspends on queryProductDetails with parameters built from the given builder and returns that
 * result, following the same steps as ReminderRefreshJob.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ReminderSyncJob(
    private val viewModel: BillingViewModel,
    private val source: QueryProductDetailsParams.Builder
) {
    suspend fun run(): ProductDetailsResult? {
        // Returns null without querying while billingClient is unset.
        val billingClient = viewModel.billingClient ?: return null
        val params =
            source.build()

        return billingClient.queryProductDetails(params)
    }

}
