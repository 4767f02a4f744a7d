package app.discount

/**
 * The discount offer of remote config "discount_config": after [answerCount] answers the plan
 * [discountedProductId] is offered next to [originalProductId] for [hoursValid] hours, and again
 * [recurringAfterDays] days after the last offer ended.
 */
data class DiscountConfig(
    @JvmField val answerCount: Int,
    @JvmField val hoursValid: Int,
    @JvmField val recurringAfterDays: Int,
    @JvmField val originalProductId: String,
    @JvmField val discountedProductId: String,
)
