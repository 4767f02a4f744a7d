/*
 * Passes reminderNeeded and the application context to updateLocalPremiumState; reminderNeeded is
 * cast to a non-null Boolean, so a null value throws.
 */
package app.billing

class ReminderToggleJob(
    private val viewModel: PairingViewModel
) {
    suspend fun run() {
        viewModel.sharedPrefs.updateLocalPremiumState(
            viewModel.reminderNeeded.value as Boolean,
            viewModel.getApplication<android.app.Application>().applicationContext
        )
    }
}
