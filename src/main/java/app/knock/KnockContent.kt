package app.knock

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import at.talrerix.zalvelin.R

/** Fixed parts of the knock screen: the white back arrow and the placeholder of the message field. */
object KnockContent {
    @JvmField
    val backButton: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close), tint = Color.White)
    }

    @JvmField
    val placeholder: @Composable () -> Unit = {
        Text(stringResource(R.string.knock_placeholder), modifier = Modifier.fillMaxWidth(), color = Color.LightGray, textAlign = TextAlign.Center)
    }
}
