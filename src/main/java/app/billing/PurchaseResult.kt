package app.billing

/** Outcome of the last purchase flow, for the premium screen. */
sealed class PurchaseResult {
    /** The purchase went through (and was acknowledged when it needed to be). */
    object Success : PurchaseResult()

    /** The user left the purchase flow. */
    object Canceled : PurchaseResult()

    /** The store reported an error, or the purchase is still pending. */
    data class Failure(val message: String) : PurchaseResult()
}
