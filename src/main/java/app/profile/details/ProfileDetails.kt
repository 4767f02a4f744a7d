/*
 * Lays out the profile card from a ProfileState and plain callbacks. It holds no state of its own:
 * the caller decides what each click does and whether the streak explanation is shown. The three
 * numbers share the private Stat layout, and only the numbers given a click handler react to taps.
 */
package app.profile.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.glance.util.ReminderCard
import at.talrerix.zalvelin.R
import uistate.ProfileState

/**
 * The profile card's content: the two names (the pencil changes the own name), then streak, days
 * together and answers. A click on the streak opens its explanation ([showStreakInfo]), a click on
 * the days together asks for the relationship start. Below, premium: the state for a premium user
 * ([onBoughtPremium]) or the offer ([onBuyPremium]).
 */
@Composable
fun ProfileDetails(
    profile: ProfileState,
    isPremium: Boolean,
    showStreakInfo: Boolean,
    onEditName: () -> Unit,
    onStreakInfo: () -> Unit,
    onBuyPremium: () -> Unit,
    onBoughtPremium: () -> Unit,
    onDaysTogether: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // listOfNotNull drops a missing name, so with only the user's name set the line shows
            // that name alone with no " & ". With both names set it reads "A & B".
            Text(
                text = listOfNotNull(profile.name, profile.partnerName).joinToString(" & "),
                modifier = Modifier.testTag("profile_names"),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            IconButton(onClick = onEditName, modifier = Modifier.testTag("profile_edit_name")) {
                Icon(Icons.Filled.Edit, stringResource(R.string.profile_edit_name), tint = Color.Gray)
            }
        }
        Spacer(Modifier.size(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Streak and days together pass handlers and so become clickable. Answers passes null,
            // so Stat leaves that number without a clickable modifier.
            Stat(stringResource(R.string.profile_streak), profile.streak, "profile_streak", onStreakInfo)
            Stat(stringResource(R.string.profile_days_together), profile.daysTogether, "profile_days", onDaysTogether)
            Stat(stringResource(R.string.profile_answers), profile.answerCount, "profile_answers", null)
        }
        Spacer(Modifier.size(8.dp))
        // Both buttons carry the same test tag "profile_premium"; only the label and the callback
        // change with isPremium.
        if (isPremium) {
            TextButton(onClick = onBoughtPremium, modifier = Modifier.testTag("profile_premium")) {
                Text(stringResource(R.string.premium_active))
            }
        } else {
            TextButton(onClick = onBuyPremium, modifier = Modifier.testTag("profile_premium")) {
                Text(stringResource(R.string.premium))
            }
        }
    }
    // Drawn after the Column, outside the card content, and only while showStreakInfo is true. It
    // gets the streak as text and onStreakInfo, the same callback the streak number uses to open
    // it.
    if (showStreakInfo) ReminderCard(profile.streak.toString(), onStreakInfo)
}

@Composable
private fun Stat(label: String, value: Int, tag: String, onClick: (() -> Unit)?) {
    // clickable comes before padding, so the tap area includes the 8 dp padding around both texts.
    // The test tag is applied last, to the padded node.
    Column(
        modifier = (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(8.dp).testTag(tag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The value sits above its label. It shows 0 while user or partner is missing, because
        // withStats then sets streak and answer count to 0.
        Text(value.toString(), color = Color.Black, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color.Gray, fontSize = 12.sp)
    }
}
