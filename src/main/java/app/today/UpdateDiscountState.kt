package app.today

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import java.time.LocalDate

/**
 * Shows the running discount on the Today screen: sets the view model's pending event to the
 * [DiscountOffer]; ScheduledRefresh clears it again when the discount ends.
 */
class UpdateDiscountState(
    private val originalPriceMicros: Long,
    private val renewDate: LocalDate,
    private val viewModel: TodayViewModel,
) {
    fun execute() {
        viewModel.pendingEvent.value = DiscountOffer(originalPriceMicros, renewDate)
    }
}
