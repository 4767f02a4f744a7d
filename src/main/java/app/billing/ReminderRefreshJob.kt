/*
 * Builds the query from the supplied QueryProductDetailsParams.Builder and suspends on the billing
 * client's queryProductDetails, returning its result.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ReminderRefreshJob(
    private val viewModel: BillingViewModel,
    private val source: QueryProductDetailsParams.Builder
) {
    suspend fun run(): ProductDetailsResult? {
        // No query is made until the billing client exists; callers get null instead.
        val billingClient = viewModel.billingClient ?: return null
        val params =
            source.build()

        return billingClient.queryProductDetails(params)
    }
}
