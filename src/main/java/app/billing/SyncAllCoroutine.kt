package app.billing

/**
 * Fetches the subscription plans, then the lifetime offer.
 */
suspend fun BillingViewModel.syncAll() {
    // Runs in order; if this throws, the lifetime offer is not fetched.
    fetchSubscriptionPlans()
    fetchLifetimeOffer()
}
