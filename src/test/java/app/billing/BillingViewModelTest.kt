package app.billing

import android.app.Application
import app.time.TimeConstants
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.Purchase
import managers.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Premium purchase (job 9): the Play Billing library cannot reach a store here, so it answers
 * unpaid; premium must stay off unless an acknowledged purchase arrives.
 */
@RunWith(AndroidJUnit4::class)
class BillingViewModelTest {

    private lateinit var app: Application
    private lateinit var prefs: AppPreferences
    private lateinit var billing: BillingViewModel

    private val online = object : NetworkManager {
        override fun getConnectedState(): State<Boolean> = mutableStateOf(true)
    }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        prefs = AppPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE))
        billing = BillingViewModel(app, online, prefs)
        settle()
    }

    private fun settle() {
        repeat(5) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
    }

    private fun purchase(state: Int, acknowledged: Boolean, product: String = "zalvelin_plus") = Purchase(
        """{"orderId":"GPA.1","packageName":"at.talrerix.zalvelin","productId":"$product","purchaseTime":1700000000000,""" +
            """"purchaseState":$state,"purchaseToken":"token-1","acknowledged":$acknowledged}""",
        "signature"
    )

    @Test
    fun purchaseFlowWithoutStoreEndsUnpaid() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        // The store answered no products, so the purchase flow for the yearly plan has nothing to buy.
        billing.launchBillingFlow(activity, "zalvelin-plus-one-year")
        settle()

        assertTrue(billing.getProducts().value.isEmpty())
        assertNull(billing.purchaseResult.value)
        assertEquals(ProductType.NONE, billing.subscriptionStatus.value)
        assertEquals(false, prefs.preferences.getBoolean(prefs.localPremiumStateKey, false))
    }

    @Test
    fun pendingPurchaseIsNotPremium() {
        // purchaseState 4 in the store's JSON is PENDING
        billing.handlePurchase(purchase(state = 4, acknowledged = false), System.currentTimeMillis() + 1000)
        settle()

        assertEquals(PurchaseResult.Failure("Purchase pending"), billing.purchaseOutcome.value)
        assertNull(billing.purchaseResult.value)
    }

    @Test
    fun unacknowledgedPurchaseStaysUnpaidWhenTheStoreCannotAcknowledge() {
        billing.handlePurchase(purchase(state = 0, acknowledged = false), System.currentTimeMillis() + 1000)
        settle()

        assertTrue(billing.purchaseOutcome.value is PurchaseResult.Failure)
        assertNull(billing.purchaseResult.value)
        assertEquals(ProductType.NONE, billing.subscriptionStatus.value)
    }

    @Test
    fun acknowledgedPurchaseSetsPremiumUntilItsExpiry() {
        val expiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)

        billing.handlePurchase(purchase(state = 0, acknowledged = true), expiry)
        settle()

        assertEquals(PurchaseResult.Success, billing.purchaseOutcome.value)
        assertEquals(ProductType.SUBS, billing.subscriptionStatus.value)
        assertEquals(expiry / 1000, billing.purchaseResult.value!!.toEpochSecond(TimeConstants.ZONE))
    }

    @Test
    fun refreshWithoutStoreLeavesNoProducts() {
        // retry of the connection as the premium screen's "retry" does
        billing.startConnection()
        settle()

        assertTrue(billing.getProducts().value.isEmpty())
    }
}
