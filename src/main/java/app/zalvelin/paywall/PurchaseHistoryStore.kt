package app.zalvelin.paywall

/**
 * The paywall config of remote config "android_paywall": the store ids of the offers the premium
 * screen shows ([productIds]) and the one it highlights ([highlightedId]).
 */
data class PurchaseHistoryStore(
    val highlightedId: String,
    val productIds: List<String>,
)
