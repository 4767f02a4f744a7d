package app.billing

class ReminderRefreshJob(
    private val viewModel: BillingViewModel,
    private val source: v7.c_2
) {
    suspend fun run(): a8.n_2? {
        val billingClient = viewModel.billingClient ?: return null
        val params =
            a8.r_2(source)

        return billingClient.queryProductDetails(params)
    }
}
