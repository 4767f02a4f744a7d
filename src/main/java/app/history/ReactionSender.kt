@file:JvmName("ReactionSender")

package app.history

import androidx.lifecycle.viewModelScope
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.billing.ReactionBatchInsertCoroutine
import app.model.AnsweredQuestion
import app.model.Reaction
import app.model.User
import app.ui.callbacks.ReactionReloadHandler
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * Sending a reaction to a partner's answer.
 */

/**
 * Reacts with [emoji] to the partner's [answer]: the "sendReaction" call gets the answer id, the
 * emoji and the partner; once it succeeds the reaction, under the id the call returns, is the
 * user's reaction on that answer (it replaces an earlier one of the user) in the question manager
 * and in the database, and [onResult] gets null. A failure leaves the reactions as they were and
 * hands its message to [onResult] (through ReactionReloadHandler kind 8, which logs it). Without a
 * user or partner nothing is sent and [onResult] gets a message.
 */
fun HistoryViewModel.sendReaction(answer: AnsweredQuestion, emoji: String, onResult: (String?) -> Unit) {
    val manager = questionManager as QuestionManager
    val user = (userManager as PairingViewModel).user.value as User?
    val partnerId = user?.pairedUserId
    val onError = ReactionReloadHandler(8, answer.answerId, onResult)
    if (user == null || partnerId == null) {
        onError.invoke(Error("No user or partner to react for"))
        return
    }
    val data = hashMapOf("answerId" to answer.answerId, "reaction" to emoji, "forUser" to partnerId)
    manager.eventLogger.logEvent("sendReaction")
    FirebaseFunctions.getInstance().getHttpsCallable("sendReaction").call(data)
        .addOnSuccessListener { result ->
            val reaction = Reaction(result.data as String, answer.answerId, emoji, user.uid, partnerId)
            addReaction(manager, reaction)
            onResult(null)
        }
        .addOnFailureListener { onError.invoke(Error(it.message)) }
        .addOnCanceledListener { onError.invoke(Error("Sending the reaction was cancelled")) }
}

/** [reaction] becomes its author's reaction on its answer (in memory and, on IO, in the database). */
fun addReaction(manager: QuestionManager, reaction: Reaction) {
    @Suppress("UNCHECKED_CAST")
    val current = manager.reactions.value as Map<String, List<Reaction>>
    val others = current[reaction.answerId].orEmpty().filter { it.fromUser != reaction.fromUser }
    val changed = mapOf(reaction.answerId to listOf(reaction) + others)
    manager.reactions.value = current + changed
    @Suppress("UNCHECKED_CAST")
    manager.viewModelScope.launch(Dispatchers.IO, block = ReactionBatchInsertCoroutine(changed, manager, null) as suspend CoroutineScope.() -> Unit)
}
