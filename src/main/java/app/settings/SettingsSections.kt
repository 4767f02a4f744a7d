package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.ViewModelActionAdapter
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel

import app.billing.PairingViewModel
import app.ui.actions.ActionLambda
import app.premium.SettingsRow
import app.ui.settings.settingsItem
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dialogs.confirmationDialog
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId


/*
 * The settings screen: the Java bodies app.settings.SettingsScreenContent,
 * SettingsColumnContent, AdultSectionContent and app.ui.settings.SettingsScreenLambda draw the
 * sections; this file holds the screen itself, its dialogs and the sections the Java bodies hand
 * over to (content.ContentLambda, app.ui.compose.ComposeLambda, account.AccountLambda).
 */

/** The view model action [id] of androidx.activity.ViewModelActionAdapter (shows or hides a dialog). */
fun vmAction(model: Any, id: Int): () -> Unit {
    val action = ViewModelActionAdapter(model, id)
    return { action.invoke() }
}

/** Routes of the screens the settings lead to. */
internal const val CATEGORY_ROUTE = "category_screen"
internal const val REMINDER_ROUTE = "reminder_screen"

/** The languages the app can be switched to (tags for AppCompatDelegate); empty = the device's. */
val SETTINGS_LANGUAGES = listOf("", "en", "de")

/**
 * The end of the subscription bought on this device, or null when none is stored (the
 * manage-subscription row shows only with an end).
 */
fun subscriptionEnd(model: SettingsViewModel): LocalDateTime? {
    val prefs = model.sharedPrefManager
    if (!prefs.preferences.getBoolean(prefs.localPremiumStateKey, false)) return null
    val millis = prefs.preferences.getLong(prefs.lastLocalPremiumDateTimeKey, 0L)
    return if (millis > 0L) LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()) else null
}

/**
 * The settings screen, opened from the home screen ([ScreenType.HOME_SCREEN]: all sections) or
 * from the pairing screen ([ScreenType.PAIRING_SCREEN]: no content and premium sections, but the
 * pairing help).
 */
@Composable
fun SettingsScreen(
    navigator: DestinationsNavigator,
    screenType: ScreenType,
    model: SettingsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val clipboard = LocalClipboardManager.current
    @Suppress("UNCHECKED_CAST")
    val isPremium = (model.userManager as PairingViewModel).reminderNeeded as MutableState<Any?>
    val pairingHelpVisible = remember { mutableStateOf(false) }
    val subscriptionEnd = remember(isPremium.value) { mutableStateOf(subscriptionEnd(model)) }
    val composer = currentComposer
    SettingsScreenContent(
        haptic, navigator, screenType, isPremium, 0, pairingHelpVisible, model, context,
        model.partnerAdultSetting, model.userAdultSetting, model.partnerFlag, model.userFlag,
        model.reminderEnabled, subscriptionEnd, clipboard,
    ).invoke(composer, 0)
    SettingsDialogs(model, navigator, pairingHelpVisible)
}

/** The dialogs of the settings screen, each shown while its state is true. */
@Composable
fun SettingsDialogs(model: SettingsViewModel, navigator: DestinationsNavigator, pairingHelpVisible: MutableState<Boolean>) {
    val context = LocalContext.current
    if (pairingHelpVisible.value) {
        val close = { pairingHelpVisible.value = false }
        Dialog(onDismissRequest = close) {
            Surface(shape = RoundedCornerShape(16.dp), color = Color.White, modifier = Modifier.testTag("pairing_help")) {
                PairingHelpContent(400f, close, 0, model.userId ?: "", context, close).invoke(currentComposer, 0)
            }
        }
    }
    if (model.deleteProfileDialogVisible.value == true) {
        Dialog(onDismissRequest = vmAction(model, 19)) {
            ConfirmDialogContent(model, navigator, 0).invoke(currentComposer, 0)
        }
    }
    if (model.removePartnerDialogVisible.value == true) {
        Dialog(onDismissRequest = vmAction(model, 21)) {
            ConfirmDialogContent(model, navigator, 1).invoke(currentComposer, 0)
        }
    }
    if (model.signOutDialogVisible.value == true) {
        val dismiss = vmAction(model, 23)
        Dialog(onDismissRequest = dismiss) {
            confirmationDialog(
                onConfirm = { signOut(model, navigator) },
                onDismiss = dismiss,
                body = stringResource(R.string.settings_sign_out_warn_body),
                confirmText = stringResource(R.string.settings_sign_out),
            )
        }
    }
    if (model.deleteAllLocalAnswersDialogVisible.value == true) {
        val dismiss = vmAction(model, 25)
        Dialog(onDismissRequest = dismiss) {
            confirmationDialog(
                onConfirm = {
                    ViewModelAction(model, 0).invoke()
                    dismiss.invoke()
                },
                onDismiss = dismiss,
                body = stringResource(R.string.settings_refetch_answers_warn_body),
                confirmText = stringResource(R.string.settings_refetch_answers),
                showProgressOnConfirm = false,
            )
        }
    }
    if (model.changeLanguageDialogVisible.value == true) {
        val dismiss = vmAction(model, 26)
        Dialog(onDismissRequest = dismiss) {
            LanguagePicker(onPick = { tag ->
                setAppLanguage(tag)
                dismiss.invoke()
            })
        }
    }
}

/** Signs out: the push token is cleared and the account signed out, the dialog closes, the screen goes. */
fun signOut(model: SettingsViewModel, navigator: DestinationsNavigator) {
    (model.userManager as PairingViewModel).clearFcmToken(true)
    model.signOutDialogVisible.value = false
    navigator.popBackStack()
}

/** Switches the app to the language [tag] (empty: the device's language). */
fun setAppLanguage(tag: String) {
    AppCompatDelegate.setApplicationLocales(
        if (tag.isEmpty()) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(tag)
    )
}

/** The language choice: the device's language or one of the app's languages, by its own name. */
@Composable
fun LanguagePicker(onPick: (String) -> Unit) {
    Surface(shape = RoundedCornerShape(16.dp), color = Color.White, modifier = Modifier.testTag("language_picker")) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            for (index in SETTINGS_LANGUAGES.indices) {
                settingsItem(Modifier, index) { onPick(SETTINGS_LANGUAGES[it]) }
            }
        }
    }
}

/** The content section: the categories and the reminders. */
@Composable
fun ContentSection(navigator: DestinationsNavigator) {
    SettingsRow(
        title = stringResource(R.string.settings_categories),
        onClick = { navigator.navigate(CATEGORY_ROUTE, false, null, null) },
        icon = painterResource(R.drawable.category_fill_black_24dp),
    )
    SettingsRow(
        title = stringResource(R.string.settings_reminders),
        showDivider = false,
        onClick = { navigator.navigate(REMINDER_ROUTE, false, null, null) },
        icon = painterResource(R.drawable.alarm_24_dp),
    )
}

/** The connection section: removing the partner while one is paired, else how pairing works. */
@Composable
fun ConnectionSection(screenType: ScreenType, model: SettingsViewModel) {
    val partner = (model.userManager as PairingViewModel).partner.value
    if (partner != null) {
        SettingsRow(
            title = stringResource(R.string.settings_remove_partner),
            showDivider = false,
            onClick = vmAction(model, 15),
            icon = painterResource(R.drawable.ic_connection_problems_black),
        )
    } else {
        // Not paired: how pairing works instead of a row that acts.
        Text(
            text = stringResource(R.string.settings_pairing_help_message),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp).testTag("settings_info:connection"),
            color = Color.Gray,
        )
    }
}

/** The legal section: the app's privacy information on its store page. */
@Composable
fun LegalSection(context: Context) {
    SettingsRow(
        title = stringResource(R.string.settings_privacy_policy),
        showDivider = false,
        onClick = {
            val page = Uri.parse("https://play.google.com/store/apps/datasafety?id=" + context.packageName)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                // No browser: nothing opens.
            }
        },
        icon = Icons.Filled.Info,
    )
}

/** The account section: the user's id (a click copies it), signing out and deleting the profile. */
@Composable
fun AccountSection(model: SettingsViewModel, context: Context, clipboard: ClipboardManager) {
    SettingsRow(
        title = stringResource(R.string.settings_user_id),
        subtitle = model.userId,
        onClick = { ActionLambda(model, context, clipboard, 13).invoke() },
        icon = Icons.Filled.Person,
    )
    SettingsRow(
        title = stringResource(R.string.settings_sign_out),
        onClick = vmAction(model, 16),
        icon = Icons.AutoMirrored.Filled.ExitToApp,
    )
    SettingsRow(
        title = stringResource(R.string.settings_delete_profile),
        showDivider = false,
        onClick = vmAction(model, 17),
        icon = Icons.Filled.Delete,
    )
}

