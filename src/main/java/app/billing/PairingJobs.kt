@file:JvmName("PairingJobs")

package app.billing

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

/*
 * The expiry checks PairingViewModel.updateReminderState launches, as coroutine bodies Java can hand to
 * BuildersKt.launch.
 */

/** After five seconds without a purchase result, resets a resettable premium expiry (DelayedCheckJob). */
fun expiryResetCheck(viewModel: PairingViewModel): suspend CoroutineScope.() -> Unit = {
    DelayedCheckJob(viewModel).run()
}

/**
 * While a subscription runs until [end], moves a stored premium expiry that lies before [now] to [end]
 * (ScheduledTimeCheckJob).
 */
fun subscriptionExpirySync(viewModel: PairingViewModel, now: LocalDateTime, end: LocalDateTime): suspend CoroutineScope.() -> Unit = {
    ScheduledTimeCheckJob(viewModel, now, end).run()
}
