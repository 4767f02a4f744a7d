package app.billing

import app.time.TimeConstants
import com.android.billingclient.api.Purchase
import java.time.Instant
import java.time.LocalDateTime

/**
 * Records an acknowledged [purchase]: the purchase flow succeeded, the subscription status becomes
 * its product type (the lifetime product is INAPP, any other SUBS, as in PurchaseTypeCoroutine),
 * and premium counts until [expiryTimeMillis] (read by the user manager's premium-expiry check
 * through purchaseResult).
 */
internal fun BillingViewModel.onPurchaseAcknowledged(purchase: Purchase, expiryTimeMillis: Long) {
    purchaseOutcome.value = PurchaseResult.Success
    subscriptionStatus.value =
        if (purchase.products.firstOrNull() == "zalvelin_plus_lifetime") ProductType.INAPP else ProductType.SUBS
    purchaseResult.value = LocalDateTime.ofInstant(Instant.ofEpochMilli(expiryTimeMillis), TimeConstants.ZONE)
}
