/*
 * Lays out a centred title and body on a white rounded surface and picks the bottom row from one
 * remembered flag: two buttons while the flag is false, a spinner once it is true. Showing and
 * hiding the dialog is up to the caller, which learns the user's choice only through onConfirm and
 * onDismiss.
 */
@file:JvmName("Dialogs")

package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.zalvelin.ui.AppButton
import at.talrerix.zalvelin.R

/**
 * Body of a confirmation dialog: [title] and [body] over a red button labelled [confirmText] that
 * runs [onConfirm] and a button labelled [cancelText] that runs [onDismiss]. With
 * [showProgressOnConfirm] the buttons give way to a spinner once confirmed, until the dialog goes.
 */
@Composable
fun confirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    body: String,
    confirmText: String,
    title: String = stringResource(R.string.are_you_sure),
    cancelText: String = stringResource(R.string.cancel),
    showProgressOnConfirm: Boolean = true,
) {
    // Because it is remembered, it survives recomposition but starts false again whenever the
    // dialog enters composition anew. Nothing here sets it back, so once it is true it stays true
    // for this instance.
    val confirmed = remember { mutableStateOf(false) }
    // The test tags here and below let UI tests find the dialog, its two buttons and the spinner.
    Surface(shape = RoundedCornerShape(16.dp), color = Color.White, modifier = Modifier.testTag("confirmation_dialog")) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(16.dp))
            Text(title, color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Text(body, color = Color.Black, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            if (confirmed.value) {
                // With the buttons gone, neither callback can run again, and the spinner stays
                // until the caller removes the dialog.
                CircularProgressIndicator(Modifier.padding(12.dp).testTag("confirmation_progress"), color = Color.Black)
            } else {
                // The flag is set before onConfirm runs, so once recomposition swaps in the
                // spinner no further tap reaches onConfirm. With showProgressOnConfirm false the
                // buttons stay, and each tap calls onConfirm again.
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f).testTag("confirmation_confirm"),
                    backgroundColor = Color.Red,
                    text = confirmText,
                    onClick = {
                        if (showProgressOnConfirm) confirmed.value = true
                        onConfirm()
                    },
                    textColor = Color.White,
                )
                Spacer(Modifier.size(8.dp))
                // Cancel passes onDismiss through unchanged and leaves the flag alone.
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f).testTag("confirmation_cancel"),
                    backgroundColor = Color.Black,
                    text = cancelText,
                    onClick = onDismiss,
                    textColor = Color.LightGray,
                )
            }
            Spacer(Modifier.size(16.dp))
        }
    }
}
