package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import at.talrerix.zalvelin.R

/** Icons of the profile's buttons: the settings gear at the top end and the premium star on the card. */
object ProfileButtonContent {
    val topEnd: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, stringResource(R.string.settings_title), tint = Color.White)
    }

    val card: @Composable () -> Unit = {
        Icon(Icons.Filled.Star, stringResource(R.string.premium), tint = Color(0xFFFFC107))
    }
}
