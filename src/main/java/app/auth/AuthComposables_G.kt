@file:JvmName("AuthComposables")
@file:JvmMultifileClass

package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.helpers.CallbackView
import app.zalvelin.ui.AppButton
import at.talrerix.zalvelin.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.ColorPair

/*
 * Premium parts of area G: the dialog that confirms a purchase and the screen of a user who has
 * premium (route "bought_premium_screen").
 */

/** The premium-success card in a dialog; closing it or its button runs [callback]. */
@Composable
fun ActionDialog(callback: () -> Unit) {
    Dialog(onDismissRequest = callback) {
        CallbackView(callback)
    }
}

/** Play's subscription page of this app, where a subscription is managed or cancelled. */
fun manageSubscriptionUrl(packageName: String): String =
    "https://play.google.com/store/account/subscriptions?package=$packageName"

/**
 * The screen of a user who has premium: what premium holds, a link to manage the subscription in
 * Play (opened through the UriHandler) and Close.
 */
@Composable
fun BoughtPremiumContent(navigator: DestinationsNavigator) {
    val uriHandler = LocalUriHandler.current
    val packageName = LocalContext.current.packageName
    val white = Color.White
    Box(
        Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(ColorPair.gradientTop.toULong()), Color(ColorPair.gradientBottom.toULong()))))
            .padding(24.dp),
    ) {
        TextButton(onClick = { navigator.navigateUp() }, modifier = Modifier.align(Alignment.TopEnd)) {
            Text(stringResource(R.string.close), color = white)
        }
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.premium_active), color = white, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(stringResource(R.string.premium_header_download_chats), color = white, fontWeight = FontWeight.SemiBold)
            Text(stringResource(R.string.premium_header_download_chats_sub), color = white, textAlign = TextAlign.Center)
            AppButton(
                text = stringResource(R.string.manage_subscription),
                onClick = { uriHandler.openUri(manageSubscriptionUrl(packageName)) },
            )
        }
    }
}
