@file:JvmName("SettingsComposables")

package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SETTINGS_LANGUAGES
import at.talrerix.zalvelin.R
import java.util.Locale

/** The name a language choice is shown with: the device's language, or the language in itself. */
@Composable
fun languageLabel(tag: String): String =
    if (tag.isEmpty()) {
        stringResource(R.string.settings_language_system)
    } else {
        Locale.forLanguageTag(tag).let { it.getDisplayLanguage(it).replaceFirstChar { c -> c.uppercase() } }
    }

/**
 * Item [index] of the language choice (app.settings.SETTINGS_LANGUAGES): its name; a click hands
 * the index to [onSelect].
 */
@Composable
fun settingsItem(modifier: Modifier, index: Int, onSelect: (Int) -> Unit) {
    val tag = SETTINGS_LANGUAGES[index]
    Text(
        text = languageLabel(tag),
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelect(index) }
            .padding(horizontal = 24.dp, vertical = 14.dp)
            .testTag("language:" + tag.ifEmpty { "system" }),
        color = Color.Black,
    )
}
