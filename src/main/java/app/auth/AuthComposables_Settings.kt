@file:JvmName("AuthComposables")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.auth

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.reminder.ReminderPermissionSync
import app.reminder.ReminderScreenContent
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.generalcomposables.BackIcon
import at.talrerix.zalvelin.ui.generalcomposables.ComposableSingletons
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberMutablePermissionState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope

/*
 * The reminder screen and small buttons of the settings area that Java restart
 * lambdas (at.talrerix.zalvelin.ui.generalcomposables.CallbackModifierComposable) call on
 * AuthComposables with the composer in the middle of the arguments.
 */

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The permission reminders need: notifications from Android 13 on, none before. */
val REMINDER_PERMISSION: String =
    if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else "android.permission.VIBRATE"

/** The reminder screen as the destination calls it. */
@Composable
fun ReminderContent(modifier: Modifier = Modifier, navigator: DestinationsNavigator) {
    reminderScreen(hiltViewModel(), navigator)
}

/**
 * The reminder screen: a top bar with a back arrow over the list of reminders
 * (app.reminder.ReminderScreenContent). The switch at the top is the user's wish; reminders are on
 * while it is on and the notification permission is granted (ReminderPermissionSync).
 */
@Composable
fun reminderScreen(viewModel: ReminderViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    val haptic = LocalHapticFeedback.current
    val wish = remember { mutableStateOf(viewModel.remindersEnabled.value == true) }
    val permission = rememberMutablePermissionState(REMINDER_PERMISSION) {}
    val granted = permission.status == PermissionStatus.Granted
    LaunchedEffect(wish.value, granted) {
        @Suppress("UNCHECKED_CAST")
        (ReminderPermissionSync(viewModel, permission, wish, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    Scaffold(
        modifier = Modifier.testTag("reminder_screen"),
        topBar = {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navigator.popBackStack() }, modifier = Modifier.testTag("top_bar_back")) { BackIcon() }
                ComposableSingletons.secondReminderBody.invoke(currentComposer, 0)
            }
        },
    ) { padding ->
        ReminderScreenContent(wish, haptic, permission, viewModel, viewModel.reminders).invoke(padding, currentComposer, 0)
    }
}

/** A button labelled OK that runs [onClick]. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.ok)) }
}

/** A text link labelled Cancel that runs [onClick]. */
@Composable
fun ActionLink(modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.cancel)) }
}

/** A row ending in a close button that runs [onClick]. */
@Composable
fun ActionRow(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
    }
}

/** ActionButton as CallbackModifierComposable calls it. */
fun ActionButton(changed: Int, default: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    runComposable(composer, changed) { ActionButton(if (default and 1 != 0 || modifier == null) Modifier else modifier, onClick) }

/** ActionLink as CallbackModifierComposable calls it. */
fun ActionLink(changed: Int, default: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    runComposable(composer, changed) { ActionLink(if (default and 1 != 0 || modifier == null) Modifier else modifier, onClick) }

/** ActionRow as CallbackModifierComposable calls it. */
fun ActionRow(changed: Int, default: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    runComposable(composer, changed) { ActionRow(if (default and 1 != 0 || modifier == null) Modifier else modifier, onClick) }
