@file:JvmName("PremiumComposables")
@file:JvmMultifileClass

package app.premium

import androidx.compose.animation.a_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.BillingViewModel
import app.billing.ProductType
import app.history.ScreenCountdownTimer
import app.time.TimeUtils
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import extensions.ContextExtensions
import kotlinx.coroutines.CoroutineScope
import premium.PurchaseStateJob

/*
 * The buy-premium screen (route "buy_premium_screen", area G): the offers of BuyPremiumViewModel
 * laid out by androidx.compose.animation.a_2 (mode 1) in a Scaffold; Continue runs
 * BillingViewModel.launchBillingFlow. A purchase that turns premium on shows the confirmation, then
 * the bought-premium screen.
 */

/** Destination body: resolves the Hilt view model unless one is given. */
@Composable
fun BuyPremiumContent(navigator: DestinationsNavigator, viewModel: BuyPremiumViewModel = hiltViewModel()) {
    buyPremiumScreen(navigator, viewModel)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun buyPremiumScreen(navigator: DestinationsNavigator, viewModel: BuyPremiumViewModel = hiltViewModel()) {
    val haptic = LocalHapticFeedback.current
    val activity = ContextExtensions.findActivity(LocalContext.current)
    val scope = rememberCoroutineScope()
    val products = viewModel.products as MutableState<Map<String, Any?>>
    val selected = viewModel.selectedOffer as MutableState<String?>
    val loadFailed = remember { mutableStateOf(false) }
    val discountRunning = remember { mutableStateOf(false) }
    // The first offer is preselected once the offers are there (and again if the selected one went).
    LaunchedEffect(products.value) {
        val offers = products.value
        if (selected.value !in offers.keys) selected.value = offers.keys.firstOrNull()
        val discounted = viewModel.discountConfig?.discountedProductId
        discountRunning.value = discounted != null && discounted in offers.keys
    }
    // No offer within PurchaseStateJob's wait: the store counts as unavailable (error and retry).
    LaunchedEffect(Unit) {
        (PurchaseStateJob(loadFailed, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // While a discount runs (its end is stored in epoch seconds), its time left is counted down
    // into purchaseError.
    DisposableEffect(viewModel) {
        val prefs = viewModel.sharedPrefManager
        val until = prefs.preferences.getLong(prefs.lastShownDiscountAmountAtTimestampKey, -1L)
        val timer = if (until != -1L && TimeUtils.isInFuture(until)) {
            ScreenCountdownTimer(viewModel, until * 1000L - System.currentTimeMillis(), 3).also { it.start() }
        } else {
            null
        }
        onDispose { timer?.cancel() }
    }
    val body = remember(viewModel, navigator, haptic, scope) {
        a_2(haptic, navigator, selected, viewModel, products, discountRunning, loadFailed, scope)
    }
    val launch: (String) -> Unit = { id -> (viewModel.iapManager as BillingViewModel).launchBillingFlow(activity, id) }
    CompositionLocalProvider(LocalPurchaseLauncher provides launch) {
        Scaffold(containerColor = Color.Transparent) { padding ->
            body.invoke(padding, currentComposer, 0)
        }
    }
    val bought = viewModel.pendingPurchaseProduct.value as ProductType? ?: ProductType.NONE
    if (bought != ProductType.NONE) {
        productScreen(
            onDismiss = {
                viewModel.pendingPurchaseProduct.value = ProductType.NONE
                navigator.navigate("bought_premium_screen") { popUpTo("buy_premium_screen") { inclusive = true } }
            },
            productType = bought,
        )
    }
}
