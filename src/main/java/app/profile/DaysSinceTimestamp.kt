/*
 * Computes whole calendar days since the stored relationship start and passes the count to
 * ProfileAgeCheck on the main dispatcher; nothing happens when no start time is stored.
 */
package app.profile

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.daysSinceTimestamp() {
                        sharedPrefManager.getRelationshipStartMillis()?.let {
                            val startDate = Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
                            val today = LocalDate.now(ZoneId.systemDefault())
                            // Both ends are local midnights, so 23:00 yesterday counts as 1 day
                            // from now.
                            val diff = Duration.between(startDate.atStartOfDay(), today.atStartOfDay()).toDays()
                            withContext(Dispatchers.Main) {
                                ProfileAgeCheck(diff)
                            }
                        }
                    }
