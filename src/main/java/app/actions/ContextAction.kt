package app.actions

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.profile.timestampToDays
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch

/**
 * The profile's days-together field: asks for the day the relationship started (a date picker
 * that starts at the stored day, or today) and stores it, which sets the days together ([kind] is
 * always 27).
 */
class ContextAction(
    private val profile: ProfileViewModel,
    private val context: Context,
    private val flagState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val start = profile.sharedPrefManager.getRelationshipStartMillis()
            ?.let { java.time.Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
            ?: LocalDate.now()
        DatePickerDialog(context, { _, year, month, day -> pick(LocalDate.of(year, month + 1, day)) }, start.year, start.monthValue - 1, start.dayOfMonth).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /** Stores [date] (not after today) as the relationship start. */
    fun pick(date: LocalDate) {
        val day = if (date.isAfter(LocalDate.now())) LocalDate.now() else date
        val millis = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        profile.viewModelScope.launch { profile.timestampToDays(millis, context) }
    }
}
