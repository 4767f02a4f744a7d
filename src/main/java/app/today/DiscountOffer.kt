package app.today

import java.time.LocalDate

/**
 * The discount offer shown on the Today screen while it runs: the original plan's price (micro-units
 * of the store currency) and the date a subscription bought today renews at that price.
 */
data class DiscountOffer(
    @JvmField val originalPriceMicros: Long,
    @JvmField val renewDate: LocalDate,
)
