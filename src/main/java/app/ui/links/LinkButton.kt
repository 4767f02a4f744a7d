/*
 * A text button labelled with the settings title, white and underlined, that passes clicks
 * straight to onClick; its test tag lets UI tests find it.
 */
package app.ui.links

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import at.talrerix.zalvelin.R

/** An underlined white text link to the settings that runs [onClick]. */
@Composable
fun LinkButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag("link_settings")) {
        Text(stringResource(R.string.settings_title), color = Color.White, textDecoration = TextDecoration.Underline)
    }
}
