package at.talrerix.zalvelin.ui.screens.premium.buypremium

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import at.talrerix.zalvelin.RootActivity
import com.android.billingclient.api.ProxyBillingActivity
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The Play Store as the host of the real billing library (7.1.1): the billing service that
 * BillingClient binds (IInAppBillingService, obfuscated in the library as play_billing.zzan:
 * int methods = billing supported, zzl = product details, zzg = buy intent, zzd = acknowledge) answers
 * with the subscription "zalvelin_plus" (the product the premium screen offers) and its base [plans]; the
 * store's purchase screen ends as the test answers it ([answerPurchase]).
 */
class PlayStore(vararg plans: JSONObject) {
    private val subscription = JSONObject()
        .put("productId", "zalvelin_plus").put("type", "subs").put("title", "ZalveLin Plus").put("name", "ZalveLin Plus")
        .put("description", "Premium").put("productDetailsToken", "details-token").put("subscriptionOfferDetails", JSONArray(plans.toList()))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var purchases = 0
    val acknowledged = mutableListOf<String>()
    /** While set, the store answers acknowledgements with an error (RESPONSE_CODE 6). */
    var acknowledgementFails = false

    /** Installs the store on the device; call before the app starts its billing client. */
    fun install(): PlayStore {
        val component = ComponentName(STORE, "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(BIND))
        val service = Class.forName("com.google.android.gms.internal.play_billing.zzan")
        val binder = Binder()
        val store = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args -> answer(method, args, binder) } as IInterface
        binder.attachInterface(store, "com.android.vending.billing.IInAppBillingService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(BIND).setPackage(STORE).setComponent(component), component, binder)
        return this
    }

    private fun answer(method: Method, args: Array<Any?>?, binder: Binder): Any? {
        if (method.name == "asBinder") return binder
        if (method.returnType == Int::class.javaPrimitiveType) return 0
        val answer = Bundle().apply { putInt("RESPONSE_CODE", 0) }
        when (method.name) {
            "zzl" -> {
                val wanted = (args!![3] as Bundle).getStringArrayList("ITEM_ID_LIST").orEmpty()
                answer.putStringArrayList("DETAILS_LIST", if ("zalvelin_plus" in wanted) arrayListOf(subscription.toString()) else arrayListOf())
            }
            "zzg" -> answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, Intent("store.purchase"), PendingIntent.FLAG_IMMUTABLE))
            "zzd" -> if (acknowledgementFails) answer.putInt("RESPONSE_CODE", 6) else acknowledged += args!![2] as String
        }
        return answer
    }

    /**
     * The store's purchase screen, which the billing library's ProxyBillingActivity starts for the
     * app's purchase flow, ends: with a purchase of the subscription in [purchaseState] (0 paid, 4
     * payment pending), or cancelled by the user when [purchaseState] is null.
     */
    fun answerPurchase(scenario: ActivityScenario<RootActivity>, purchaseState: Int?) {
        lateinit var started: Intent
        scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        check(started.component?.className == ProxyBillingActivity::class.java.name) { "no purchase flow: $started" }
        val result = Intent().putExtra("RESPONSE_CODE", if (purchaseState == null) 1 else 0)
        if (purchaseState != null) {
            purchases++
            val purchase = JSONObject()
                .put("orderId", "GPA.$purchases").put("packageName", app.packageName).put("productId", "zalvelin_plus")
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", purchaseState)
                .put("purchaseToken", "token-$purchases").put("acknowledged", false).put("autoRenewing", true)
            result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature"))
        }
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, started).setup().get()
        shadowOf(proxy).callOnActivityResult(100, if (purchaseState == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    companion object {
        private const val STORE = "com.android.vending"
        private const val BIND = "com.android.vending.billing.InAppBillingService.BIND"

        private fun phase(price: String, micros: Long, period: String) = JSONObject()
            .put("formattedPrice", price).put("priceAmountMicros", micros).put("priceCurrencyCode", "EUR")
            .put("billingPeriod", period).put("recurrenceMode", 1).put("billingCycleCount", 0)

        /** A base plan of the subscription: its id and price for [period] (ISO 8601, e.g. P1Y). */
        fun plan(basePlanId: String, price: String, micros: Long, period: String) = JSONObject()
            .put("basePlanId", basePlanId).put("offerIdToken", "offer-$basePlanId").put("offerTags", JSONArray())
            .put("pricingPhases", JSONArray().put(phase(price, micros, period)))
    }
}
