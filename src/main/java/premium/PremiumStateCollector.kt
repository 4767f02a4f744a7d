package premium

import app.billing.ProductType
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel
import kotlin.coroutines.Continuation

/**
 * onEach action on the subscription status of the billing manager: keeps
 * [BuyPremiumViewModel.isPremium] current, and when a purchase turns the status from NONE to a
 * product type, records that type as the purchase to confirm (bought-premium dialog).
 */
class PremiumStateCollector(
    private val viewModel: BuyPremiumViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val status = value as ProductType? ?: ProductType.NONE
        val before = viewModel.isPremium.value as ProductType? ?: ProductType.NONE
        viewModel.isPremium.value = status
        if (before == ProductType.NONE && status != ProductType.NONE) {
            viewModel.pendingPurchaseProduct.value = status
        }
    }
}
