package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** onValueChange of a text field: stores the new value in [state] ([kind] is always 4). */
class TextStateUpdater(private val state: MutableState<TextFieldValue>, private val kind: Int) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
