/*
 * Two input cards. AnswerCard shows an answer under its question and author. When editable, it
 * lets the answer be rewritten in a text field, and the field's local state feeds both the live
 * onTextChange callback and the Save button. TextInputCard is a stepper that only displays value
 * and leaves every change to the caller's onIncrement and onDecrement. TextInputSection wraps it
 * at full width with padding.
 */
@file:JvmName("CategoryComposables")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.talrerix.zalvelin.R

/*
 * Cards of the history (answer editing) and a value stepper (area "today").
 */

/**
 * Edits an answer: [name] and [question] over a text field that starts with [answer]. Save hands
 * the new text to [onSave] (only when it is not blank and differs from [answer]); every change goes
 * to [onTextChange]. [onDismiss] closes without saving. Without [editable] the answer is only
 * shown.
 */
@Composable
fun AnswerCard(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    name: String,
    question: String,
    answer: String,
    onSave: (String) -> Unit,
    onTextChange: (String) -> Unit,
    editable: Boolean,
) {
    // Keyed on answer, so a new answer from the caller resets the field. While answer stays the
    // same, recompositions keep the user's edits.
    val text = remember(answer) { mutableStateOf(answer) }
    Column(modifier = modifier.fillMaxWidth().padding(20.dp).testTag("answer_card")) {
        Text(text = question, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        Text(text = name, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        // Only the editable branch uses text. The read-only branch shows answer directly, so edits
        // never reach it.
        if (editable) {
            OutlinedTextField(
                value = text.value,
                onValueChange = {
                    text.value = it
                    onTextChange(it)
                },
                modifier = Modifier.fillMaxWidth().height(160.dp).testTag("answer_edit_input"),
            )
        } else {
            Text(text = answer)
        }
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) {
                // The dismiss button reads Cancel while editing and Close when only viewing, but
                // it runs onDismiss either way.
                Text(stringResource(if (editable) R.string.cancel else R.string.close))
            }
            if (editable) {
                Spacer(Modifier.width(8.dp))
                // Both sides are trimmed before they are compared. With answer "Yes" and the field
                // "Yes  ", newText is "Yes" and Save stays disabled. A field of only spaces trims
                // to empty and is disabled too. onSave gets the trimmed text, not the raw field.
                val newText = text.value.trim()
                Button(onClick = { onSave(newText) }, enabled = newText.isNotEmpty() && newText != answer.trim()) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }
}

/**
 * A labelled value with a minus ([onDecrement]) and a plus ([onIncrement]) button: [label] over
 * [description], [value] between the buttons.
 */
@Composable
fun TextInputCard(
    modifier: Modifier = Modifier,
    label: String,
    description: String,
    value: String,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
) {
    Card(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = label, fontWeight = FontWeight.SemiBold)
            // An empty description adds no line, so the label sits straight over the stepper.
            if (description.isNotEmpty()) {
                Text(text = description, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The card keeps no count of its own. value is shown as given, so it changes only
                // when the caller updates it after onDecrement or onIncrement.
                OutlinedButton(onClick = onDecrement) { Text("−") }
                Text(
                    text = value,
                    modifier = Modifier.padding(horizontal = 16.dp).testTag("stepper_value"),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                )
                OutlinedButton(onClick = onIncrement) { Text("+") }
            }
        }
    }
}

/** [TextInputCard] as a full-width section. */
@Composable
fun TextInputSection(
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    label: String,
    description: String,
    value: String,
) {
    // Adds 8 dp of padding on every side around the full-width card. All other arguments pass
    // through unchanged.
    TextInputCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        label = label,
        description = description,
        value = value,
        onIncrement = onIncrement,
        onDecrement = onDecrement,
    )
}
