package pricing

/** Unit of a subscription's billing or trial period (paired with a count, e.g. 1 to YEARS). */
enum class BillingPeriodUnit {
    YEARS,
    MONTHS,
    DAYS,
}
