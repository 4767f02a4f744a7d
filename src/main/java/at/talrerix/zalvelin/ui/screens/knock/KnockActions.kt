@file:JvmName("KnockActions")

package at.talrerix.zalvelin.ui.screens.knock

import ads.knock.MessageErrorType
import app.billing.FailureCallback
import app.billing.PairingViewModel
import app.billing.SuccessCallback
import app.model.User
import app.ui.callbacks.ReactionReloadHandler
import com.google.firebase.functions.FirebaseFunctions

/**
 * Knocks at the partner: the "knock" function sends [message] as a push message to the partner's
 * device. [onDone] gets null once it was sent (the success handler then stores the time and starts
 * the four-hour countdown in knockState), or why it was not: no network, an empty message, a partner
 * without a push token, or a failed call.
 */
fun KnockViewModel.sendKnock(message: String, onDone: (MessageErrorType?) -> Unit) {
    if (!networkManager.connectedState.value) {
        onDone(MessageErrorType.NOINTERNET)
        return
    }
    val text = message.trim()
    if (text.isEmpty()) {
        onDone(MessageErrorType.MESSAGEEMPTY)
        return
    }
    val pairing = userManager as PairingViewModel
    val user = pairing.user.value as User?
    val partner = pairing.partner.value as User?
    if (user == null || partner == null || partner.fcmToken.isEmpty()) {
        onDone(MessageErrorType.FCMNULLOREMPTY)
        return
    }
    val finish: (Any?) -> Unit = { result -> onDone(result as MessageErrorType?) }
    eventLogger.logEvent("knock")
    val data = hashMapOf("partnerId" to partner.uid, "message" to text, "name" to (user.name ?: "unnamed"))
    FirebaseFunctions.getInstance().getHttpsCallable("knock").call(data)
        .addOnSuccessListener(SuccessCallback(17, ReactionReloadHandler(10, finish, this)))
        .addOnFailureListener(FailureCallback(9, finish))
}

/** True while no countdown runs, i.e. the last knock was at least four hours ago. */
fun KnockViewModel.canKnock(): Boolean = knockState.value == null
