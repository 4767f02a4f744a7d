@file:JvmName("DatePickerScroll")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zalvelin.dispatch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import kotlinx.coroutines.CoroutineScope

/**
 * ScreenLambda id 2 is material3's DatePicker year selection: after a year is picked the months list
 * scrolls to that year, keeping the displayed month. The library's own coroutine class is not
 * accessible; this is its body.
 */
fun scrollToYear(
    monthsListState: LazyListState,
    year: Int,
    yearRange: IntRange,
    displayedMonth: Any,
): suspend CoroutineScope.() -> Unit = {
    // displayedMonth is a CalendarMonth, which material3 keeps internal.
    monthsListState.scrollToItem((year - yearRange.first) * 12 + (displayedMonth as CalendarMonth).month - 1)
}
