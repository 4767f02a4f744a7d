package app.billing

import com.android.billingclient.api.ProductDetails
import pricing.BillingPeriodUnit
import java.time.LocalDate
import java.time.Period

/**
 * One purchasable offer of the store, keyed by its product or base-plan id in
 * [BillingViewModel.getProducts]: a subscription base plan ([SubscriptionOffer]) or a one-time
 * product ([ProductOffer]).
 */
sealed class Membership(@JvmField val productDetails: ProductDetails) {
    /** The price as the store formats it for the user, e.g. "4,99 €". */
    abstract val formattedPrice: String

    /** The price in micro-units of the store currency. */
    abstract val priceAmountMicros: Long

    /** The paid pricing phase of this offer; null for a one-time product. */
    open val pricingPhase: ProductDetails.PricingPhase?
        get() = null

    /** The date on which a purchase made today renews (its first paid period ends); null for a one-time product. */
    open val timestamp: LocalDate?
        get() = null
}

/**
 * A subscription base plan: its billing period (count and unit), price and offer token, and the
 * free trial offered with it, if any. A discounted plan also carries the pricing phase of the plan
 * it is a discount of.
 */
class SubscriptionOffer(
    var billingPeriod: Pair<Int, BillingPeriodUnit>,
    productDetails: ProductDetails,
) : Membership(productDetails) {
    override var formattedPrice: String = ""
    override var priceAmountMicros: Long = 0L
    var offerToken: String = ""
    var trialPeriod: Pair<Int, BillingPeriodUnit>? = null
    var trialOfferToken: String? = null
    var originalPricingPhase: ProductDetails.PricingPhase? = null

    override val pricingPhase: ProductDetails.PricingPhase?
        get() = productDetails.subscriptionOfferDetails
            ?.firstOrNull { it.offerToken == offerToken }
            ?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros != 0L }

    override val timestamp: LocalDate
        get() {
            val (count, unit) = billingPeriod
            val period = when (unit) {
                BillingPeriodUnit.YEARS -> Period.ofYears(count)
                BillingPeriodUnit.MONTHS -> Period.ofMonths(count)
                BillingPeriodUnit.DAYS -> Period.ofDays(count)
            }
            return LocalDate.now().plus(period)
        }

    override fun toString(): String =
        "SubscriptionOffer(billingPeriod=$billingPeriod, formattedPrice=$formattedPrice, offerToken=$offerToken, trialPeriod=$trialPeriod)"
}

/** A one-time (lifetime) product with its price. */
class ProductOffer(
    override val formattedPrice: String,
    override val priceAmountMicros: Long,
    productDetails: ProductDetails,
) : Membership(productDetails) {
    override fun toString(): String = "ProductOffer(formattedPrice=$formattedPrice)"
}
