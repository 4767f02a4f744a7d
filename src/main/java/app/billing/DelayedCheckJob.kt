/*
 * After a five-second delay, passes updatePremiumExpiry(viewModel, null) and an ExpiryResetHandler
 * to updateUser, but only while the billing view model's purchaseResult is still null.
 */
package app.billing

import app.billing.PairingViewModel.updatePremiumExpiry
import app.model.User
import kotlinx.coroutines.delay

class DelayedCheckJob(
    private val viewModel: PairingViewModel
) {
    suspend fun run() {
        delay(5000)
        if ((viewModel.iapManager as BillingViewModel).purchaseResult.value == null) {
            // A missing user fails this check, because both safe calls then yield null.
            if ((viewModel.user.value as User?)?.lastSwappedAt != null && (viewModel.user.value as User?)?.emailEnabled == true) {
                viewModel.updateUser(
                    updatePremiumExpiry(viewModel, null),
                    ExpiryResetHandler(viewModel, 1)
                )
            }
        }
    }
}
