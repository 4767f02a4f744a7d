@file:JvmName("AuthComposables")
@file:JvmMultifileClass

package app.auth

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.SuccessCallback
import app.history.ScreenNavigator
import app.model.User
import app.screens.HomeScreen
import app.screens.PairScreen
import app.ui.actions.ActionLambda
import app.ui.callbacks.ReactionReloadHandler
import app.zalvelin.ui.RouteAfresh
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel
import at.talrerix.zalvelin.ui.screens.pair.acceptPairingRequest
import at.talrerix.zalvelin.ui.screens.pair.enterPairingCode
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import pairing.PairCodeState

// The pairing screen (part of app.auth.AuthComposables).

/**
 * The pairing screen: the user's own pairing code with a share button (ActionLambda kind 10), a
 * field for the partner's code or link, and the pairing requests waiting for the user, each with an
 * accept button. A pairing link that opened the app pairs with the link's user (ReactionReloadHandler
 * kind 13). Once the partner is loaded (both sides paired) the home screen replaces this one; once
 * signed out (from the settings it opens with the pairing help, ScreenNavigator kind 11) the
 * navigator screen routes afresh.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PairContent(navigator: DestinationsNavigator, viewModel: PairViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val code = (viewModel.pairState.value as? PairCodeState)?.code
    val requests = viewModel.pairingStatus.value as List<User>? ?: emptyList()
    val ownCode = viewModel.isLoading as MutableState<Boolean>
    val entered = remember { mutableStateOf("") }
    val paired = viewModel.userManager.partner.value != null
    val intent = (context as? Activity)?.intent
    LaunchedEffect(intent) {
        if (intent != null) {
            val onLink = ReactionReloadHandler(13, intent, viewModel)
            // Without a dynamic link (lookup failed) kind 13 reads the intent's own URL.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(SuccessCallback(16, onLink))
                .addOnFailureListener { onLink.invoke(null) }
        }
    }
    LaunchedEffect(paired) {
        if (paired) {
            navigator.navigate(HomeScreen.INSTANCE) { popUpTo(PairScreen.INSTANCE) { inclusive = true } }
        }
    }
    RouteAfresh(navigator, viewModel.userManager.authUserState.value == null)
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).testTag("pair_screen"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(code ?: "…")
        Button(onClick = ActionLambda(viewModel.pairState, viewModel, context, 10) as () -> Unit, enabled = code != null) {
            Text(stringResource(R.string.pair_share))
        }
        OutlinedTextField(
            value = entered.value,
            onValueChange = { entered.value = it },
            label = { Text(stringResource(R.string.pair_enter_code)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { viewModel.enterPairingCode(entered.value) }, enabled = entered.value.isNotBlank()) {
            Text(stringResource(R.string.pair_connect))
        }
        for (requester in requests) {
            Text(requester.name ?: "")
            Button(onClick = { viewModel.acceptPairingRequest(requester) }) {
                Text(stringResource(R.string.pairing_request_accept))
            }
        }
        TextButton(onClick = ScreenNavigator(navigator, 11) as () -> Unit) {
            Text(stringResource(R.string.settings_pairing_help))
        }
    }
    if (ownCode.value) {
        AlertDialog(
            onDismissRequest = { ownCode.value = false },
            confirmButton = { TextButton(onClick = { ownCode.value = false }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.pair_own_code)) },
        )
    }
}
