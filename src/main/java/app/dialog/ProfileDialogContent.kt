/*
 * Shows the dialog that edits the profile's name. The field's text is seeded once from the dialog
 * state. Save trims it, launches the username update in the view model's coroutine scope, then
 * runs the same closing action that Cancel runs.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.input.UsernameRequest
import app.profile.handleUsernameUpdate
import app.settings.vmAction
import app.zalvelin.ui.AppButton
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.state.DialogState
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import kotlinx.coroutines.launch

/**
 * The profile's name dialog: a field that starts with the current name and Save / Cancel. Save
 * (with a name that is not blank) hands the name to the profile and closes the dialog.
 */
@Composable
fun ProfileDialogContent(profile: ProfileViewModel, flagState: MutableState<*>, dialogState: State<*>) {
    // Only a Shown dialog state carries initial text; any other state, or a null initialText,
    // starts the field empty.
    val start = (dialogState.value as? DialogState.Shown)?.initialText ?: ""
    // Remembered without keys, so the seed is read on first composition only; a later change of
    // the dialog state does not reset what the user typed.
    val name = remember { mutableStateOf(start) }
    val close = vmAction(profile, 3)
    Surface(shape = RoundedCornerShape(16.dp), color = Color.White, modifier = Modifier.testTag("name_dialog")) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.profile_edit_name), color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.size(16.dp))
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                singleLine = true,
                label = { Text(stringResource(R.string.profile_name_hint)) },
                modifier = Modifier.fillMaxWidth().testTag("name_field"),
            )
            Spacer(Modifier.size(16.dp))
            // Blank input such as three spaces disables Save. The click trims before sending, so "
            // Ana " is sent as "Ana", and it closes right after launching without waiting for the
            // update, which keeps running in the view model's scope after the dialog leaves.
            AppButton(
                modifier = Modifier.fillMaxWidth(0.9f),
                backgroundColor = Color.Black,
                text = stringResource(R.string.save),
                enabled = name.value.isNotBlank(),
                onClick = {
                    val entered = name.value.trim()
                    profile.viewModelScope.launch { profile.handleUsernameUpdate(UsernameRequest(entered)) }
                    close()
                },
                textColor = Color.White,
            )
            Spacer(Modifier.size(8.dp))
            // Cancel runs the close action alone, so the typed name is dropped.
            AppButton(modifier = Modifier.fillMaxWidth(0.9f), text = stringResource(R.string.cancel), onClick = close)
        }
    }
}
