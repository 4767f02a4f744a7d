package app.billing

/**
 * Runs the request for [tag] through [retryWithBackoff] and returns its result.
 */
suspend fun BillingViewModel.periodicSync(maxAttempts: Int, baseDelayMs: Long, jitterMs: Int, tag: String): Any? {
    // Wrapped in a lambda so every attempt calls sendRequest afresh.
    val request: suspend () -> Any? = { sendRequest(tag) }
    return retryWithBackoff(maxAttempts, baseDelayMs, jitterMs, request)
}
