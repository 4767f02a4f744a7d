/*
 * Saves the view model's reminderNeeded value as the local premium flag.
 */
package app.billing

suspend fun PairingViewModel.syncPremiumState() {
    sharedPrefs.updateLocalPremiumState(reminderNeeded.value as Boolean, getApplication<android.app.Application>().applicationContext)
}
