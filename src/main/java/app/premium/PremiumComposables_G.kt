@file:JvmName("PremiumComposables")
@file:JvmMultifileClass

package app.premium

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.billing.Membership
import app.billing.ProductOffer
import app.billing.ProductType
import app.billing.SubscriptionOffer
import app.helpers.CallbackView
import app.zalvelin.ui.AppButton
import at.talrerix.zalvelin.R
import pricing.BillingPeriodUnit
import theme.ColorPair

/*
 * The premium screen's parts (area G): the header, the offers with the purchase button, and the
 * confirmation after a purchase. androidx.compose.animation.a_2 (mode 1) lays them out.
 */

/**
 * Starts the store's purchase flow for an offer id (a key of BuyPremiumViewModel.products); the
 * premium screen provides it with the activity it runs in.
 */
val LocalPurchaseLauncher = staticCompositionLocalOf<(String) -> Unit> { {} }

/** The premium-success card at the bottom of the screen; its button runs [callback]. */
@Composable
fun ActionSheet(callback: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
            CallbackView(callback)
        }
    }
}

/** The confirmation of a purchase of [productType] (the bought-premium dialog); [onDismiss] closes it. */
@Composable
fun productScreen(onDismiss: () -> Unit, productType: ProductType = ProductType.SUBS) {
    if (productType == ProductType.NONE) return
    Dialog(onDismissRequest = onDismiss) {
        CallbackView(onDismiss)
    }
}

/**
 * Title and what premium holds; while a discount runs, the time left ([discountCountdown], the
 * text ScreenCountdownTimer writes into BuyPremiumViewModel.purchaseError).
 */
@Composable
fun purchaseHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    compact: Boolean = false,
    discountCountdown: State<*>,
) {
    val white = Color.White
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title ?: stringResource(R.string.premium_title), color = white, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        if (!compact) {
            Text(subtitle ?: stringResource(R.string.premium_subtitle), color = white)
        }
        Text(stringResource(R.string.premium_header_download_chats), color = white, fontWeight = FontWeight.SemiBold)
        Text(stringResource(R.string.premium_header_download_chats_sub), color = white)
        val countdown = discountCountdown.value as? String
        if (countdown != null) {
            Text(
                stringResource(R.string.premium_discount_ends, countdown),
                color = Color(ColorPair.accent.toULong()),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.testTag("premium_discount_countdown"),
            )
        }
    }
}

/** The length of an offer: its billing period, or "Lifetime" for a one-time product. */
@Composable
private fun offerTitle(offer: Membership?): String = when (offer) {
    is SubscriptionOffer -> periodText(offer.billingPeriod)
    is ProductOffer -> stringResource(R.string.premium_lifetime)
    else -> ""
}

@Composable
private fun periodText(period: Pair<Int, BillingPeriodUnit>): String {
    val (count, unit) = period
    val plural = when (unit) {
        BillingPeriodUnit.DAYS -> R.plurals.premium_period_days
        BillingPeriodUnit.MONTHS -> R.plurals.premium_period_months
        BillingPeriodUnit.YEARS -> R.plurals.premium_period_years
    }
    return pluralStringResource(plural, count, count)
}

/**
 * The offers ([options], keyed by offer id; [selected] is highlighted), each selected with
 * [onSelect], then Continue, which buys the selected offer (LocalPurchaseLauncher), and Restore
 * purchases ([onRestore]). A discounted plan (one that carries its original plan's price) is
 * marked while [discount] runs. Without a signed-in user ([userId] null) nothing can be bought.
 */
@Composable
fun productOptions(
    selected: String,
    options: Map<String, *>,
    userId: String?,
    discount: Boolean = false,
    onSelect: (String) -> Unit,
    onRestore: () -> Unit,
    discountCountdown: State<*>,
) {
    val white = Color.White
    val launch = LocalPurchaseLauncher.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for ((id, value) in options) {
            val offer = value as? Membership
            val isSelected = id == selected
            val discounted = discount && (offer as? SubscriptionOffer)?.originalPricingPhase != null
            Card(
                modifier = Modifier.fillMaxWidth().testTag("premium_offer:$id").clickable { onSelect(id) },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = if (isSelected) 0.25f else 0.1f)),
                border = if (isSelected) BorderStroke(2.dp, white) else null,
            ) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(offerTitle(offer), color = white, fontWeight = FontWeight.Bold)
                        val trial = (offer as? SubscriptionOffer)?.trialPeriod
                        if (trial != null) {
                            Text(stringResource(R.string.premium_trial, periodText(trial)), color = white, fontSize = 12.sp)
                        }
                        if (discounted) {
                            Text(stringResource(R.string.premium_discount_badge), color = Color(ColorPair.accent.toULong()), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                            (discountCountdown.value as? String)?.let { Text(it, color = white, fontSize = 12.sp) }
                        }
                    }
                    Text(offer?.formattedPrice ?: "", color = white, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.premium_continue),
            enabled = userId != null && selected in options.keys,
            onClick = { launch(selected) },
        )
        TextButton(onClick = onRestore, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.premium_restore), color = white)
        }
    }
}
