/*
 * Connects to Google Play Billing when the view model is created, loads the purchasable products
 * into a map keyed by base plan or product id, starts purchases and handles their results.
 * initBillingClient builds the client with the purchase listener and calls startConnection. Once
 * setup succeeds, fetchSubscriptionPlans merges the subscription's offers per base plan, filtered
 * by the paywall config and a remote discount config, and publishes them through getProducts,
 * retrying while the map is still empty. launchBillingFlow reads that map to build the Play
 * request, and purchasesUpdatedListener sends each returned purchase either to consumption or to
 * acknowledgement and local recording.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import app.discount.DiscountConfig
import managers.IapManager
import managers.NetworkManager
import app.zalvelin.compose.ComposeHelpers.Companion.loadPaywallConfig
import pricing.BillingPeriodUnit
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.time.LocalDateTime
import java.time.Period
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds the billing client and the UI-facing billing state; the preferences object records
 * completed subscriptions and chooses which product the retry path loads.
 */
class BillingViewModel(private val application: Application, private val networkManager: NetworkManager, val sharedPrefManager: AppPreferences) : ViewModel(), IapManager {

    /**
     * Null until initBillingClient runs from init; every billing call goes through ?. so with no
     * client those calls do nothing.
     */
    @JvmField var billingClient: BillingClient? = null
    /**
     * Keys are base plan ids for subscriptions and the product id for the lifetime offer; written
     * by the two fetch methods and read by launchBillingFlow.
     */
    private val productsState = MutableStateFlow<Map<String, Membership>>(emptyMap()) // Holds product details
    @JvmField val purchaseResult = mutableStateOf<LocalDateTime?>(null) // Holds the premium expiry of an acknowledged purchase
    @JvmField val purchaseOutcome = mutableStateOf<PurchaseResult?>(null) // Holds purchase result
    /**
     * Set to false when Play reports ITEM_UNAVAILABLE or, while connected, returns no subscription
     * product; nothing in this class sets it back to true.
     */
    @JvmField val isCountryAvailable = mutableStateOf(true)
    @JvmField val subscriptionStatus = mutableStateOf(ProductType.NONE)
    @JvmField val productList = mutableStateOf(listOf<Any>())

    /**
     * Compared with maxRetries in startConnection to decide whether the retry pass runs.
     */
    @JvmField var retryCount = 0
    @JvmField val maxRetries = 3

    /**
     * Receives the results of flows started by launchBillingFlow; it is declared before init, so
     * it is already assigned when initBillingClient hands it to the builder.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            // Success is set before any purchase is processed, so a later consume or acknowledge
            // failure overwrites it with Failure.
            BillingResponseCode.OK -> {
                // Purchase successful for the current session.
                purchaseOutcome.value = PurchaseResult.Success

                purchases?.forEach { purchase ->
                    val productType = if (purchase.products.contains(ProductId.ZALVELIN_PLUS)) ProductType.SUBS else ProductType.INAPP
                    // Expiry is fixed at 30 days from now rather than read from Play: at
                    // 1_000_000_000_000 ms it becomes 1_002_592_000_000.
                    val expiryTimeMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)

                    viewModelScope.launch(Dispatchers.Main) {
                        // One-time purchases are consumed, completed subscriptions are recorded, acknowledged and the plans reloaded
                        if (productType == ProductType.INAPP) {
                            consumePurchase(purchase.purchaseToken)
                        } else {
                            handlePurchase(purchase, expiryTimeMillis)
                            // handlePurchase only launches coroutines, so these lines run before
                            // acknowledgement finishes; a pending purchase is not recorded here.
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                sharedPrefManager.setSubscriptionPurchased(expiryTimeMillis, productType)
                                fetchSubscriptionPlans()
                            }
                        }
                    }
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                // Handle purchase canceled.
                purchaseOutcome.value = PurchaseResult.Canceled
            }

            else -> {
                // Handle other error codes.
                purchaseOutcome.value = PurchaseResult.Failure(billingResult.debugMessage)
            }
        }
    }

    init {
        initBillingClient()
    }

    /**
     * Routes one purchase by state: a pending purchase is reported as a failure, an already
     * acknowledged one goes straight to onPurchaseAcknowledged, and any other is acknowledged
     * first. Play refunds purchases that stay unacknowledged, so this step is what keeps a
     * subscription.
     */
    fun handlePurchase(purchase: Purchase, expiryTimeMillis: Long) {
        val purchaseState = purchase.purchaseState
        if (purchaseState == Purchase.PurchaseState.PENDING) {
            // Defer the side effects until the purchase state is transitioned to PURCHASED.
            viewModelScope.launch(Dispatchers.Main) {
                purchaseOutcome.value = PurchaseResult.Failure("Purchase pending")
            }
        } else if (purchase.isAcknowledged) {
            // If the purchase is already acknowledged, update purchase status.
            viewModelScope.launch(Dispatchers.IO) {
                onPurchaseAcknowledged(purchase, expiryTimeMillis)
            }
        } else {
            // Otherwise, proceed with acknowledging the purchase.
            viewModelScope.launch(Dispatchers.IO) {
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // Suspending ktx call; with no client the result is null and neither branch runs,
                // so the outcome is left unchanged.
                val billingResult = billingClient?.acknowledgePurchase(acknowledgeParams)
                if (billingResult?.responseCode == BillingResponseCode.OK) {
                    onPurchaseAcknowledged(purchase, expiryTimeMillis)
                } else if (billingResult != null) {
                    purchaseOutcome.value = PurchaseResult.Failure(billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Connects asynchronously; products are only fetched from the setup callback, so getProducts
     * stays empty until Play answers OK.
     */
    fun startConnection() {
        billingClient?.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        viewModelScope.launch {
                            fetchSubscriptionPlans()

                            // If the first fetch left the map empty, the retry runs the fetch
                            // three more times at 500 ms spacing, since multiplier 1 keeps the
                            // delay constant; the preference flag selects the lifetime offer
                            // instead of subscriptions.
                            if (retryCount < maxRetries && getProducts().value.isEmpty()) {
                                retryWithBackoff(maxRetries, 500, 1) {
                                    if (sharedPrefManager.showCustomPaywallExpA) {
                                        fetchLifetimeOffer()
                                    } else {
                                        fetchSubscriptionPlans()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            }
        )
    }

    /**
     * Called once from init; enablePendingPurchases lets Play deliver purchases in the PENDING
     * state that handlePurchase reports.
     */
    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    override fun getProducts(): StateFlow<Map<String, Membership>> = productsState.asStateFlow()

    /**
     * Does nothing when the product is not in the loaded map, no activity is given, or the entry
     * is neither kind of offer; the result of a launched flow arrives later through
     * purchasesUpdatedListener.
     */
    fun launchBillingFlow(activity: Activity?, productId: String) {
        val item = getProducts().value[productId] ?: return
        if (activity == null) {
            return
        }
        val productDetailsParams = when (item) {
            is SubscriptionOffer -> {
                // A trial offer takes precedence over the base plan offer
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(item.productDetails)
                    .setOfferToken(item.trialOfferToken ?: item.offerToken)
                    .build()
            }

            is ProductOffer -> {
                // One-time products carry no offer token.
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(item.productDetails)
                    .build()
            }

            else -> return
        }

        // setIsOfferPersonalized(true) makes Play show its notice that the price was personalized.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setIsOfferPersonalized(true)
            .build()

        // Launch the billing flow
        billingClient?.launchBillingFlow(activity, flowParams)
    }

    /**
     * Consumes a one-time purchase so it can be bought again; a null token throws
     * IllegalArgumentException from requireNotNull. Only failures change purchaseOutcome, so on
     * success the earlier Success stays.
     */
    fun consumePurchase(purchaseToken: String?) {
        val purchaseTokenNonNull = requireNotNull(purchaseToken) { "Purchase token must be set" }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseTokenNonNull)
            .build()

        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                // Handle error during consume operation.
                purchaseOutcome.value = PurchaseResult.Failure(billingResult.debugMessage)
            }
        }
    }

    /**
     * Queries the single in-app product and adds it to the existing map rather than replacing it;
     * a null client, a missing product or missing one-time offer details returns without change.
     */
    suspend fun fetchLifetimeOffer() {
        val queryPurchasesParams = mutableListOf<QueryProductDetailsParams.Product>()
        queryPurchasesParams.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("zalvelin_plus_lifetime")
                .setProductType("inapp")
                .build()
        )

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(queryPurchasesParams)

        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryParams.build())
        } ?: return

        val responseCode = productDetailsResult.billingResult.responseCode

        if (responseCode == BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList ?: return
            val productDetails = productDetailsList.find { it.productId == "zalvelin_plus_lifetime" } ?: return

            val oneTimePurchaseOfferDetails = productDetails.oneTimePurchaseOfferDetails ?: return

            val productId = productDetails.productId
            // The lifetime entry is only published when the paywall config lists its id.
            if (loadPaywallConfig().productIds.contains(productId)) {
                productsState.value = productsState.value + mapOf(
                    productId to ProductOffer(
                        oneTimePurchaseOfferDetails.formattedPrice,
                        oneTimePurchaseOfferDetails.priceAmountMicros,
                        productDetails
                    )
                )
            }
            Log.d("DEBUG", productDetails.toString())
        } else if (responseCode == BillingResponseCode.ITEM_UNAVAILABLE) {
            Log.d("DEBUG", "country not available")
            isCountryAvailable.value = false
        }
    }

    /**
     * Queries the subscription, turns its offers into one SubscriptionOffer per allowed base plan,
     * and replaces the whole map, so an entry added earlier by fetchLifetimeOffer is not kept.
     */
    suspend fun fetchSubscriptionPlans() {
        // Fetch subscription plans and update productsState
        val queryPurchasesParams = mutableListOf<QueryProductDetailsParams.Product>()
        queryPurchasesParams.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("zalvelin_plus")
                .setProductType("subs")
                .build()
        )

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(queryPurchasesParams)

        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(queryParams.build())
        } ?: return

        val responseCode = productDetailsResult.billingResult.responseCode

        if (responseCode == BillingResponseCode.OK) {
            // A successful call without products for a subscriber hides the store
            val hasProducts = !productDetailsResult.productDetailsList.isNullOrEmpty()
            // An OK response with no product details counts as an unavailable country only while
            // the network is connected; offline, the method returns below without changing the
            // flag.
            if (!hasProducts && networkManager.connectedState.value) {
                isCountryAvailable.value = false
                return
            }

            val productDetailsList = productDetailsResult.productDetailsList ?: return
            val productDetails = productDetailsList.find { it.productId == "zalvelin_plus" } ?: return
            val subscriptionOfferDetailsList = productDetails.subscriptionOfferDetails ?: return

            // sort according to lowest price first, to match paywall
            subscriptionOfferDetailsList.sortWith(compareBy { offer -> offer.pricingPhases.pricingPhaseList.last().priceAmountMicros })

            val groupedOffers = LinkedHashMap<String, SubscriptionOffer>()

            // Any exception while reading or parsing the remote JSON yields null, and then no plan
            // is treated as original or discounted.
            val discountConfig = try {
                val extractedJSON = Firebase.remoteConfig.getString("discount_config")
                val jsonObject = JSONObject(extractedJSON)
                val answerCount = jsonObject.getInt("answerCount")
                val originalProductId = jsonObject.getString("originalProductId")
                if (originalProductId == null) {
                    null
                } else {
                    val discountedProductId = jsonObject.getString("discountedProductId")
                    if (discountedProductId == null) {
                        null
                    } else {
                        val discountValidForHours = jsonObject.getInt("hoursValid")
                        val recurringPricingPhaseAfterDays = jsonObject.getInt("recurringAfterDays")
                        DiscountConfig(answerCount, discountValidForHours, recurringPricingPhaseAfterDays, originalProductId, discountedProductId)
                    }
                }
            } catch (e: Exception) {
                null
            }

            // Pricing phase of the original plan, shown next to the discounted plan
            var originalPricingPhaseOrNull: ProductDetails.PricingPhase? = null

            // Each offer of a base plan, its plain offer and any trial offer, is merged into the
            // one entry keyed by basePlanId.
            for (plan in subscriptionOfferDetailsList) {
                val basePlanId = plan.basePlanId
                // The discounted plan is always shown, even when the paywall config does not list it
                if (!loadPaywallConfig().productIds.contains(basePlanId) && discountConfig?.discountedProductId != basePlanId) {
                    continue
                }

                // Only the first phase is read, so for a trial offer this is the free phase.
                val pricingPhase = plan.pricingPhases.pricingPhaseList.first()
                // Billing periods are ISO 8601 strings: P1Y gives (1, YEARS), P1M gives (1,
                // MONTHS) and P1W parses to 7 days, giving (7, DAYS).
                val pricingPeriod = Period.parse(pricingPhase.billingPeriod)

                // Map period to localized duration
                val subscriptionDuration = when {
                    // Years win over months and months over days; if all three are zero the when
                    // yields null and the elvis return ends the whole method before productsState
                    // is written.
                    pricingPeriod.years != 0 -> pricingPeriod.years to BillingPeriodUnit.YEARS
                    pricingPeriod.months != 0 -> pricingPeriod.months to BillingPeriodUnit.MONTHS
                    pricingPeriod.days != 0 -> pricingPeriod.days to BillingPeriodUnit.DAYS
                    else -> null
                } ?: return

                // The first offer seen for a base plan creates its entry with a placeholder
                // one-month period, which a paid offer then overwrites.
                if (groupedOffers[basePlanId] == null) {
                    groupedOffers[basePlanId] = SubscriptionOffer(1 to BillingPeriodUnit.MONTHS, productDetails)
                }

                val priceAmountMicros = pricingPhase.priceAmountMicros
                val offerToken = plan.offerToken
                // A paid first phase supplies the displayed price and the token launchBillingFlow
                // uses when there is no trial.
                if (priceAmountMicros != 0L) {
                    groupedOffers[basePlanId]?.billingPeriod = subscriptionDuration
                    groupedOffers[basePlanId]?.formattedPrice = pricingPhase.formattedPrice
                    groupedOffers[basePlanId]?.priceAmountMicros = priceAmountMicros
                    groupedOffers[basePlanId]?.offerToken = offerToken
                } else {
                    // A free first phase is the trial of this base plan
                    groupedOffers[basePlanId]?.trialPeriod = subscriptionDuration
                    groupedOffers[basePlanId]?.trialOfferToken = offerToken
                }

                // If several offers of the original plan pass the filter, the last one in price
                // order sets this phase.
                if (basePlanId == discountConfig?.originalProductId) {
                    originalPricingPhaseOrNull = pricingPhase
                }
            }

            val discountedProductId = discountConfig?.discountedProductId ?: ""
            val originalProductId = discountConfig?.originalProductId ?: ""

            // The discounted plan is only offered together with its original plan
            if (groupedOffers.containsKey(discountedProductId)) {
                // Attaches the original plan's first phase so the discounted entry can be shown
                // against the original price.
                if (groupedOffers.containsKey(originalProductId)) {
                    groupedOffers[discountedProductId]?.originalPricingPhase = originalPricingPhaseOrNull
                } else {
                    groupedOffers.remove(discountedProductId)
                }
            }

            // Emit updated products
            productsState.value = groupedOffers.toMap()

            Log.d("DEBUG", getProducts().value.toString())
        } else if (responseCode == BillingResponseCode.ITEM_UNAVAILABLE) {
            Log.d("DEBUG", "country not available")
            isCountryAvailable.value = false
        }
    }

    /**
     * Calls block on every pass whether or not earlier passes succeeded: with maxRetries 3 it runs
     * twice behind delay and runCatching, then a third time directly and returns that result. The
     * delay is multiplied after each pass, so 500 ms with multiplier 2 waits 500 and then 1000
     * before the final call, which has no delay.
     */
    suspend fun <T> retryWithBackoff(
        maxRetries: Int,
        initialDelayMillis: Long,
        multiplier: Int,
        block: suspend () -> T,
    ): T {
        var currentDelay = initialDelayMillis
        var attempt = 1
        while (true) {
            // Failures of the guarded passes are only logged, not rethrown.
            runCatching {
                delay(currentDelay)
                block()
            }.onSuccess {
                Log.d("DEBUG", "Retry succeeded")
            }.onFailure { error ->
                val cause = error.cause
                val message = error.message
                Log.e("DEBUG", "Retry Failed -- Cause: $cause -- Message: $message")
            }

            // Increase the delay and continue retrying
            currentDelay *= multiplier
            attempt++
            if (attempt >= maxRetries) {
                // The last attempt runs unguarded so its failure reaches the caller
                return block()
            }
        }
    }
}
