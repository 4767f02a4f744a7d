package premium

import app.billing.BillingViewModel
import app.time.TimeUtils
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the offers of the premium screen: every product list the billing manager publishes is
 * copied into [BuyPremiumViewModel.products]. While a discount is running (its end, stored when the
 * discount was offered, lies ahead) the discounted plan stands in for its original plan; otherwise
 * the discounted plan is left out.
 */
class PremiumLoader(
    private val viewModel: BuyPremiumViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billing = viewModel.iapManager as BillingViewModel
        // The screen creates this view model while it composes; the offers are written on the main
        // thread, after that composition, or the composition could keep the empty list it read.
        withContext(Dispatchers.Main) {
            billing.getProducts().collect { products ->
                val config = viewModel.discountConfig
                viewModel.products.value = if (config == null) {
                    products
                } else if (discountRunning()) {
                    products - config.originalProductId
                } else {
                    products - config.discountedProductId
                }
            }
        }
    }

    private fun discountRunning(): Boolean {
        val prefs = viewModel.sharedPrefManager
        val until = prefs.preferences.getLong(prefs.lastShownDiscountAmountAtTimestampKey, -1L)
        return until != -1L && TimeUtils.isInFuture(until)
    }
}
