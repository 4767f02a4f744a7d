package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

/**
 * Sends the acknowledgement of the purchase with [purchaseToken] once more (one attempt of the
 * retry in [periodicSync]). Throws when there is no billing client or the store does not answer OK,
 * so that the retry makes another attempt.
 */
suspend fun BillingViewModel.sendRequest(purchaseToken: String): BillingResult {
    val client = billingClient ?: throw IllegalStateException("No billing client")
    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
    val result = client.acknowledgePurchase(params)
    if (result.responseCode != BillingResponseCode.OK) {
        throw IllegalStateException("Acknowledgement failed: ${result.responseCode} ${result.debugMessage}")
    }
    return result
}
