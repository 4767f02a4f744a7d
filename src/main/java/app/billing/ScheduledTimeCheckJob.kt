/*
 * After five seconds, calls updateUser with updatePremiumExpiry(viewModel, cutoff) and an empty
 * callback if the user's lastSwappedAt is not after datetime, taken as an instant at
 * SyncCalendar.zone.
 */
package app.billing

import app.billing.PairingViewModel.updatePremiumExpiry
import app.model.User
import com.google.firebase.Timestamp
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.util.Date

class ScheduledTimeCheckJob(
    private val viewModel: PairingViewModel,
    private val datetime: LocalDateTime,
    private val cutoff: LocalDateTime
) {
    suspend fun run() {
        delay(5000)
        // A missing user or a missing lastSwappedAt yields 0 from the elvis, and 0 also passes.
        if (((viewModel.user.value as User?)?.lastSwappedAt?.compareTo(
                Timestamp(
                    Date.from(
                        datetime.toInstant(
                            SyncCalendar.zone
                        )
                    )
                )
            ) ?: 0) <= 0
        ) {
            viewModel.updateUser(
                updatePremiumExpiry(viewModel, cutoff),
                {}
            )
        }
    }
}
