package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block that launches [deleteUserData] of [viewModel] (app.settings.DialogAction starts it on
 * the IO dispatcher when the user confirms "delete profile").
 */
class DeleteUserDataCoroutine(
    private val viewModel: PairingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { viewModel.deleteUserData() }).startCoroutineUninterceptedOrReturn(continuation)
}
