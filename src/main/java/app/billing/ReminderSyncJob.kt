package app.billing

class ReminderSyncJob(
    private val viewModel: BillingViewModel,
    private val source: v7.c_2
) {
    suspend fun run(): a8.n_2? {
        // Without a billing client, returns null and no query is made.
        val billingClient = viewModel.billingClient ?: return null
        val params =
            a8.r_2(source)

        return billingClient.queryProductDetails(params)
    }

}
