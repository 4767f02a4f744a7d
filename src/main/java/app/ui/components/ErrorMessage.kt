/*
 * Shows an error block: a 48dp connection-problem icon above a centered message, both white, in a
 * full-width column padded by 16dp. The second overload maps a default mask onto the two
 * parameters and calls the same body as a plain function with the given Composer.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.talrerix.zalvelin.R

/**
 * A screen's error state: the connection-problem icon over [text] (the general error message when
 * null).
 */
@Composable
fun ErrorMessage(modifier: Modifier = Modifier, text: String? = null) {
    // The caller's modifier comes first, so its settings apply outside the width, padding and test
    // tag added here.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp).testTag("error_message"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services read only the message below.
        Icon(
            painter = painterResource(R.drawable.ic_connection_problems_black),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.White,
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = text ?: stringResource(R.string.error_general),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * ErrorMessage as the restart lambda LabeledModifierComposable calls it (composer in the middle;
 * [default] is the default mask of modifier and text).
 */
@Suppress("UNCHECKED_CAST")
fun ErrorMessage(changed: Int, default: Int, composer: Composer, modifier: Modifier?, text: String?) {
    // Bit 1 of default drops modifier and bit 2 drops text. For example, default 3 gives Modifier
    // and the general message, and default 2 keeps modifier but still drops text. A null modifier
    // also falls back to Modifier.
    val content: @Composable () -> Unit = {
        ErrorMessage(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) null else text,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
