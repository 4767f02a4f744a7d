/*
 * Asks the user for a display name and hands it on when they finish. The entered text lives in
 * saveable state, so it survives configuration changes. The finish button stores the trimmed name
 * through the view model, then navigates to the navigator screen and removes the onboarding screen
 * from the back stack. The public screen only forwards to the body, passing the view model it
 * resolved.
 */
@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.NavigatorScreen
import app.screens.OnboardingScreen
import app.zalvelin.ui.gradientBackground
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.onboarding.OnboardingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import theme.ColorPair

// The onboarding screen (area D part of app.util2.ScreenHelpers).

/**
 * The onboarding screen, shown once after the first sign-in: asks for the name the partner sees.
 * Finishing stores the name and the onboarding flag (OnboardingViewModel.finishOnboarding) and
 * goes on to the navigator, which routes to pairing or home.
 */
@Composable
fun OnboardingScreen(model: OnboardingViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    // The Hilt view model resolved by this default is passed on, so the body's own default is not
    // used on this path.
    onboardingScreen(model, navigator)
}

/** The body of [OnboardingScreen] with its view model resolved. */
@Composable
fun onboardingScreen(model: OnboardingViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    // Starts empty; each keystroke replaces it through onValueChange.
    var name by rememberSaveable { mutableStateOf("") }
    // The gradient is drawn across the full size before padding, so it also fills the 24dp border;
    // the content is centered both ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(Color(ColorPair.gradientEnd.toULong()), Color(ColorPair.gradientStart.toULong()))
            .padding(24.dp)
            .testTag("onboarding_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.onboarding_title),
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(text = stringResource(R.string.onboarding_body), color = Color.White, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // Both container colors are white, so the field keeps a white fill over the gradient
        // whether it has focus or not.
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.onboarding_name_hint)) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
            ),
            modifier = Modifier.fillMaxWidth().testTag("onboarding_name"),
        )
        Spacer(Modifier.height(24.dp))
        // Trim removes outer whitespace: "  A B " is stored as "A B". Nothing checks for a blank
        // name, so an empty field reaches finishOnboarding as an empty string. The name is stored
        // before navigation starts, in the same click.
        Button(
            onClick = {
                model.finishOnboarding(name.trim())
                navigator.navigate(NavigatorScreen.INSTANCE) {
                    // inclusive also pops the onboarding entry itself, so Back from the next
                    // screen does not return here.
                    popUpTo(OnboardingScreen.INSTANCE) { inclusive = true }
                }
            },
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.onboarding_finish))
        }
    }
}
