package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant

/**
 * Stores the current time in shared preferences, then continues on the main dispatcher.
 */
suspend fun BillingViewModel.saveSyncTimestamp() {
    val prefs = sharedPrefManager
    // apply() writes in the background, so the value may not be on disk on return.
    prefs.preferences.edit().putLong(prefs.relationshipStartMillisKey, Instant.now().toEpochMilli()).apply()
    // Returns only after a pass through the main dispatcher.
    withContext(Dispatchers.Main) {
        Unit
    }
}
