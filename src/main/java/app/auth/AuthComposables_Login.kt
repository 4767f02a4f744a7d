/*
 * Renders the login screen from state held by LoginViewModel. The loading, accepted and
 * warningVisible values are the view model's own states, so clicks here write straight into it and
 * recompose the screen. Both sign-in buttons first check accepted; when it is false they only
 * raise warningVisible, which shows the terms dialog. The Google path runs through an
 * activity-result launcher whose result goes to ReactionReloadHandler kind 11 together with
 * loading. A LaunchedEffect keyed on the signed-in flag leaves the screen once an auth user
 * appears.
 */
@file:JvmName("AuthComposables")
@file:JvmMultifileClass

package app.auth

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.d_2
import androidx.activity.ViewModelActionAdapter
import app.runner.DispatchedAction
import app.screens.LoginScreen
import app.screens.NavigatorScreen
import app.screens.OnboardingScreen
import app.ui.callbacks.ReactionReloadHandler
import app.zalvelin.ui.gradientBackground
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import theme.ColorPair

// The login screen (area D part of app.auth.AuthComposables).

/**
 * The login screen: the app's name and promise, "Sign in with Google" and "Continue without
 * account", and the terms of use. The terms must be accepted first: a sign-in button shows the
 * terms dialog until they are (DispatchedAction 24). Once an account is signed in the screen is
 * left, for the onboarding the first time and for the navigator (pairing or home) after that.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginContent(viewModel: LoginViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // These casts hold only if the view model exposes the values as MutableState; a read-only
    // State would throw ClassCastException when the screen is first composed.
    val loading = viewModel.isLoading as MutableState<Boolean>
    val accepted = viewModel.accepted as MutableState<Boolean>
    val warningVisible = viewModel.warningDialogVisible as MutableState<Boolean>
    // This flag is read on each recomposition; the effect below restarts whenever it changes and
    // navigates only when it is true.
    val signedIn = viewModel.userManager.authUserState.value != null
    LaunchedEffect(signedIn) {
        if (signedIn) {
            // showOnboarding is read at navigation time: true leads to OnboardingScreen, false to
            // NavigatorScreen. popUpTo with inclusive also drops LoginScreen from the back stack,
            // so Back does not return here.
            navigator.navigate(if (viewModel.showOnboarding) OnboardingScreen.INSTANCE else NavigatorScreen.INSTANCE) {
                popUpTo(LoginScreen.INSTANCE) { inclusive = true }
            }
        }
    }
    // The Google account picker; its result signs in through ReactionReloadHandler kind 11.
    val onGoogleResult = remember(viewModel, loading) { ReactionReloadHandler(11, viewModel, loading) }
    // The launcher forwards every result, including a cancelled picker, to the remembered handler,
    // which is rebuilt whenever viewModel or loading changes identity.
    val googleLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onGoogleResult.invoke(result)
    }
    // Each action is remembered with its arguments as keys. Action 23 runs from the text button,
    // 24 from the dialog's confirm button, and 26 from the terms link.
    val signInAnonymously = remember(viewModel, loading) { DispatchedAction(23, viewModel, loading) }
    val acceptTerms = remember(viewModel, haptic) { DispatchedAction(24, haptic, viewModel) }
    val openTerms = remember(context, haptic) { DispatchedAction(26, haptic, context) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(Color(ColorPair.gradientEnd.toULong()), Color(ColorPair.gradientStart.toULong()))
            .padding(24.dp)
            .testTag("login_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(text = stringResource(R.string.login_subtitle), color = Color.White, textAlign = TextAlign.Center)
        Spacer(Modifier.height(48.dp))
        // While loading is true, both sign-in buttons are replaced by a spinner, so no second
        // sign-in can be started from them while one is running.
        if (loading.value) {
            CircularProgressIndicator(color = Color.White)
        } else {
            OutlinedButton(
                onClick = {
                    if (accepted.value) {
                        // Options are built anew on each click. An ID token is requested for the
                        // web client id from the resources, and the email is requested as well, so
                        // the picker's result carries both.
                        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(context.getString(R.string.web_client_id))
                            .requestEmail()
                            .build()
                        googleLauncher.launch(GoogleSignIn.getClient(context, options).signInIntent)
                    } else {
                        warningVisible.value = true
                    }
                },
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                modifier = Modifier.fillMaxWidth(),
            ) {
                d_2.C.invoke(this, currentComposer, 0)
            }
            Spacer(Modifier.height(8.dp))
            // This uses the same gate as the Google button: without accepted terms, the click only
            // opens the dialog.
            TextButton(onClick = { if (accepted.value) signInAnonymously.invoke() else warningVisible.value = true }) {
                d_2.B.invoke(this, currentComposer, 0)
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.login_terms_hint),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.login_terms_link),
            color = Color.White,
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable { openTerms.invoke() },
        )
    }
    if (warningVisible.value) {
        // These adapters are created only while the dialog is shown, so they stay remembered just
        // for that span.
        val dismiss = remember(viewModel) { ViewModelActionAdapter(viewModel, 7) }
        val cancel = remember(viewModel) { ViewModelActionAdapter(viewModel, 8) }
        // Confirm accepts the terms through action 24 and hides the dialog but starts no sign-in,
        // so the user must tap a sign-in button again. Back or an outside tap goes to adapter 7,
        // and Cancel goes to adapter 8.
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            title = { Text(stringResource(R.string.login_terms_title)) },
            text = { Text(stringResource(R.string.login_terms_body)) },
            confirmButton = {
                TextButton(onClick = {
                    acceptTerms.invoke()
                    warningVisible.value = false
                }) { Text(stringResource(R.string.login_terms_accept)) }
            },
            dismissButton = {
                TextButton(onClick = { cancel.invoke() }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
