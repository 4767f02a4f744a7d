package app.knock.send

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.zalvelin.dispatch.ScreenLambda
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel
import at.talrerix.zalvelin.ui.screens.knock.sendKnock

/**
 * The knock screen's send button: knocks at the partner with the entered message
 * (KnockViewModel.sendKnock). The result goes to the knock result handler (ScreenLambda id 10:
 * [sending] back to false, a toast for a failure, an interstitial ad after a knock of a user
 * without [pending] premium); after a knock the field is emptied (the view model runs the four-hour
 * countdown). [sending] is true while the knock is on its way.
 */
class SendKnockAction(
    private val knock: KnockViewModel,
    private val sending: MutableState<Boolean>,
    private val message: MutableState<TextFieldValue>,
    private val context: Context,
    private val activity: Activity?,
    private val pending: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (sending.value) return
        sending.value = true
        val onResult = ScreenLambda(context, activity, knock, sending, pending, 10)
        knock.sendKnock(message.value.text) { error ->
            onResult.invoke(error)
            if (error == null) message.value = TextFieldValue("")
        }
    }
}
