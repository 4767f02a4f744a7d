package premium

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs after the premium screen's "store not available" dialog was closed with a retry
 * (BuyPremiumViewModel.refreshPurchases): gives the reconnect [RETRY_WAIT_MILLIS] to load the
 * offers, then raises [dialogState] again. The premium screen shows the dialog only while no offer
 * is loaded, so it comes back only if the retry failed.
 */
class PurchaseStateJob(
    private val dialogState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(RETRY_WAIT_MILLIS)
        dialogState.value = true
    }

    companion object {
        const val RETRY_WAIT_MILLIS = 3000L
    }
}
