package app.today

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Refreshes the discount UI after a specified delay.
 * This class schedules a refresh operation based on the provided timestamp.
 */
class ScheduledRefresh(
    private val epochSeconds: Long,
    private val viewModel: TodayViewModel,
) {
    /**
     * Executes the scheduled refresh after the specified delay.
     * Waits for the calculated time to pass, then triggers the refresh action.
     */
    suspend fun execute() {
        // A timestamp already past gives a negative delay, which delay() skips, so the value is
        // cleared at once.
        val delayMillis = Duration.between(
            Instant.now(),
            Instant.ofEpochSecond(epochSeconds),
        )
            .toMillis()

        delay(delayMillis)

        // The effect runs on the main thread.
        withContext(Dispatchers.Main) {
            (ClearValueEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
