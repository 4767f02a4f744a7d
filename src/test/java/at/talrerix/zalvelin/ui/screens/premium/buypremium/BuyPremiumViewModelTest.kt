package at.talrerix.zalvelin.ui.screens.premium.buypremium

import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.EventLogger
import app.billing.AppPreferences
import app.billing.BillingViewModel
import app.billing.ProductType
import app.model.Answer
import app.model.Reaction
import com.android.billingclient.api.Purchase
import managers.NetworkManager
import managers.PairingActions
import managers.PurchaseStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Premium screen (job 9): bought-premium state and the retry of the store connection. */
@RunWith(AndroidJUnit4::class)
class BuyPremiumViewModelTest {

    private lateinit var billing: BillingViewModel
    private lateinit var viewModel: BuyPremiumViewModel

    private val store = object : PurchaseStore {
        override fun getAnswers(): State<List<Answer>> = mutableStateOf(emptyList())
        override fun getReactions(): State<Map<String, List<Reaction>>> = mutableStateOf(emptyMap())
        override fun clearAnswers() {}
    }

    @Before
    fun setUp() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val prefs = AppPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE))
        val online = object : NetworkManager {
            override fun getConnectedState(): State<Boolean> = mutableStateOf(true)
        }
        billing = BillingViewModel(app, online, prefs)
        viewModel = BuyPremiumViewModel(billing, object : PairingActions {}, store, EventLogger(null), prefs)
        settle()
    }

    private fun settle() {
        repeat(5) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
    }

    @Test
    fun acknowledgedPurchaseShowsTheBoughtPremiumState() {
        assertEquals(ProductType.NONE, viewModel.isPremium.value)
        assertEquals(ProductType.NONE, viewModel.pendingPurchaseProduct.value)

        val purchase = Purchase(
            """{"orderId":"GPA.2","productId":"zalvelin_plus_lifetime","purchaseTime":1700000000000,""" +
                """"purchaseState":0,"purchaseToken":"token-2","acknowledged":true}""",
            "signature"
        )
        billing.handlePurchase(purchase, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
        settle()

        assertEquals(ProductType.INAPP, viewModel.isPremium.value)
        assertEquals(ProductType.INAPP, viewModel.pendingPurchaseProduct.value)
    }

    @Test
    fun unpaidStoreLeavesNoBoughtPremiumState() {
        billing.startConnection()
        settle()

        assertEquals(ProductType.NONE, viewModel.isPremium.value)
        assertEquals(ProductType.NONE, viewModel.pendingPurchaseProduct.value)
        assertEquals(emptyMap<String, Any>(), viewModel.products.value)
    }

    @Test
    fun retryingTheStoreStopsAfterThreeAttempts() {
        repeat(5) { viewModel.refreshPurchases() }
        settle()

        assertEquals(3, viewModel.attemptCount)
    }
}
