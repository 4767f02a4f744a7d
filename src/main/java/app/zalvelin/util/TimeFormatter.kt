package app.zalvelin.util

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Time texts of the today screen's timing info. */
object TimeFormatter {
    /** The device's current time in the locale's short format (e.g. "14:05" or "2:05 PM"). */
    @JvmStatic
    fun currentTimeText(): String = LocalTime.now().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
}
