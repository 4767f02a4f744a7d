/*
 * Builds the reminder screen's cards: a header with the main switch and, when needed, a permission
 * hint, plus one row per reminder option. Both use the private ReminderCard, which puts a row
 * inside a white rounded card. The header writes the user's choice straight into showState and
 * requests the notification permission through accompanist's PermissionState, which needs the
 * file-level ExperimentalPermissionsApi opt-in. Each row reads viewModel.remindersEnabled to grey
 * out and disable its switch, and passes changes to ReminderToggle.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.reminder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/*
 * Rows of the reminder screen's list (app.zalvelin.dispatch.ScreenLambda, id 11, lays them out: the
 * header always, one row per reminder while [showState] is on).
 */

/**
 * The reminders switch: [showState] is the user's wish (the screen turns reminders on while it is
 * on and the notification [permission] is granted). Switching on without the permission asks for
 * it; while it is missing a hint and a button to ask again are shown.
 */
@Composable
fun ReminderHeader(showState: State<Boolean>, haptic: HapticFeedback, permission: PermissionState, viewModel: ReminderViewModel) {
    // permission.status is read during composition, so when the permission result changes, the
    // header recomposes and granted and the hint follow it.
    val granted = permission.status == PermissionStatus.Granted
    Column {
        ReminderCard(Modifier.testTag("reminders_switch_row")) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.reminders_enable), color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Text(stringResource(R.string.reminders_enable_sub), color = Color.Gray, fontSize = 13.sp)
            }
            // The handler captures granted from the composition that drew it: switching on asks
            // for the permission only if it was missing then. The cast expects showState to be a
            // MutableState at runtime.
            Switch(
                checked = showState.value,
                onCheckedChange = { on ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    @Suppress("UNCHECKED_CAST")
                    (showState as MutableState<Boolean>).value = on
                    if (on && !granted) permission.launchPermissionRequest()
                },
                modifier = Modifier.testTag("reminders_switch"),
            )
        }
        // The hint needs both conditions. With the switch on and the permission denied it is
        // shown; with the switch off it stays hidden even without the permission.
        if (showState.value && !granted) {
            Spacer(Modifier.size(8.dp))
            ReminderCard(Modifier.testTag("reminders_permission")) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.reminders_permission_needed), color = Color.Black)
                    Spacer(Modifier.size(8.dp))
                    Button(onClick = { permission.launchPermissionRequest() }) { Text(stringResource(R.string.reminders_permission_allow)) }
                }
            }
        }
    }
}

/**
 * One reminder time: its icon, description and switch (ReminderToggle stores it and reschedules).
 * The switch works while reminders are on.
 */
@Composable
fun ReminderRow(item: ReminderOption, haptic: HapticFeedback, viewModel: ReminderViewModel) {
    // Only an explicit true counts as active. null or false greys the description and disables the
    // switch.
    val active = viewModel.remindersEnabled.value == true
    // Tags carry item.time so each row can be found by its time.
    ReminderCard(Modifier.testTag("reminder_option:${item.time}")) {
        val icon = item.drawableResId
        // When the option has no drawable, the icon and its 16 dp gap are both left out.
        if (icon != null) {
            Icon(painterResource(icon), null, Modifier.size(24.dp), tint = Color.Black)
            Spacer(Modifier.width(16.dp))
        }
        Text(item.description, modifier = Modifier.weight(1f), color = if (active) Color.Black else Color.Gray)
        // checked comes from item.enabled, so the switch shows only the stored state. A change
        // goes to ReminderToggle with kind 0, which the cast lets act as the (Boolean) -> Unit
        // callback.
        @Suppress("UNCHECKED_CAST")
        Switch(
            checked = item.enabled,
            onCheckedChange = ReminderToggle(haptic, viewModel, item, 0) as (Boolean) -> Unit,
            enabled = active,
            modifier = Modifier.testTag("reminder_switch:${item.time}"),
        )
    }
}

@Composable
private fun ReminderCard(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // content runs in RowScope, which is why callers can use Modifier.weight(1f) so their text
        // takes the rest of the width.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}
