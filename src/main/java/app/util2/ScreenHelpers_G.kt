@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.renbenor.RewardedAdLoader
import app.renbenor.SetAdFlagCoroutine
import app.zalvelin.ui.AppButton
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ramcosta.composedestinations.result.ResultBackNavigator
import consent.AdState
import consent.ConsentManager
import extensions.ContextExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import theme.ColorPair

/*
 * The rewarded-ad screen (route "ad_announcement_screen", area G): loads a rewarded ad once a
 * network is there and ads may be requested (RewardedAdLoader), offers it, and goes back with the
 * result true once the ad part is over (SetAdFlagCoroutine on RenbeNorViewModel.adFinished).
 * Close goes back without a result.
 */

/** Destination body: resolves the Hilt view model unless one is given. */
@Composable
fun RenbeNorScreen(resultNavigator: ResultBackNavigator<Boolean>, viewModel: RenbeNorViewModel = hiltViewModel()) {
    renbeNorScreen(resultNavigator, viewModel)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun renbeNorScreen(resultNavigator: ResultBackNavigator<Boolean>, viewModel: RenbeNorViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val activity: Activity? = ContextExtensions.findActivity(context)
    val hasNetwork: State<Boolean> = viewModel.hasNetwork
    val consentGiven = (ConsentManager.consentStateFlow as StateFlow<Boolean>).collectAsState()
    val mediatedLoaded = AdState.rewardedLoaded.collectAsState()
    val rewardedShown = remember { mutableStateOf(false) }
    // (Re)tried whenever the network or the consent state changes.
    LaunchedEffect(hasNetwork.value, consentGiven.value) {
        val load = RewardedAdLoader(context, activity, viewModel, hasNetwork, rewardedShown, consentGiven, null)
        (load as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(viewModel.adFinished.value) {
        val finish = SetAdFlagCoroutine(resultNavigator, viewModel.adFinished, null)
        (finish as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val googleProvider = adProvider() == 1
    val ready = if (googleProvider) viewModel.adLoaded.value else mediatedLoaded.value
    val white = Color.White
    Box(
        Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(ColorPair.gradientTop.toULong()), Color(ColorPair.gradientBottom.toULong()))))
            .padding(24.dp),
    ) {
        TextButton(
            onClick = {
                viewModel.onDismiss()
                resultNavigator.navigateBack()
            },
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Text(stringResource(R.string.close), color = white)
        }
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.renbenor_title), color = white, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(stringResource(R.string.renbenor_body), color = white, textAlign = TextAlign.Center)
            when {
                !hasNetwork.value -> Text(stringResource(R.string.no_internet), color = white, textAlign = TextAlign.Center)
                ready -> AppButton(
                    text = stringResource(R.string.renbenor_watch_ad),
                    onClick = {
                        rewardedShown.value = true
                        showRewardedAd(activity, viewModel, googleProvider)
                    },
                )
                else -> CircularProgressIndicator(color = white)
            }
        }
    }
}

/** The configured ad provider: 1 Google Mobile Ads, anything else (2 when unparsable) AppLovin MAX. */
private fun adProvider(): Int = FirebaseRemoteConfig.getInstance().getString("ad_provider").toIntOrNull() ?: 2

/**
 * Shows the loaded rewarded ad: the view model's Google ad (its full-screen callback ends the ad
 * part), or the mediated one when it is ready (its listener reports the reward).
 */
private fun showRewardedAd(activity: Activity?, viewModel: RenbeNorViewModel, googleProvider: Boolean) {
    if (googleProvider) {
        if (activity != null) viewModel.rewardedAd?.show(activity) { }
    } else {
        val ad = AdState.rewardedAd
        if (ad != null && ad.isReady) ad.showAd(activity)
    }
}
