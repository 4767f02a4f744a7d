/*
 * Saves a new relationship start time, then computes the calendar days from its local date to
 * today and hands the count to ProfileAgeUpdate on the main dispatcher.
 */
package app.profile

import android.content.Context
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.timestampToDays(startTimestamp: Long, context: Context) {
                        sharedPrefManager.saveRelationshipStart(startTimestamp, context)
                        val startDate = Instant.ofEpochMilli(startTimestamp).atZone(ZoneId.systemDefault()).toLocalDate()
                        val today = LocalDate.now(ZoneId.systemDefault())
                        // A start date in the future gives a negative count; the same day gives 0.
                        val effectiveDays = Duration.between(startDate.atStartOfDay(), today.atStartOfDay()).toDays()
                        withContext(Dispatchers.Main) {
                            ProfileAgeUpdate(effectiveDays)
                        }
                    }
