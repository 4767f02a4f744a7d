/*
 * Runs premium purchases through PlayStore, which answers the billing library with the plans each
 * test installs and lets the test end each purchase screen. The paid test checks the success
 * dialog, the store's record of the first purchase token and a Firestore premiumExpiry about a
 * month ahead. It then checks that the adult category can supply the next question. The failing
 * test chains a cancel, a pending payment and a failed acknowledgement on one screen, and none of
 * them may turn premium on. The discount test sets Remote Config so the discounted yearly plan
 * replaces the plain one, and resets the config afterwards.
 */
package at.talrerix.zalvelin.ui.screens.premium.buypremium

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Premium, from the start: the settings' locked premium row opens the offers the Play Store
 * answers with; the store's purchase screen is played by the test (PlayStore), and only a paid
 * purchase that the app acknowledges at the store turns premium on.
 */
@RunWith(AndroidJUnit4::class)
class PremiumTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so the string is built from the resources each time; it is the banner settings
     * shows while premium is off.
     */
    private val banner get() = app.getString(R.string.giftbox_emoji) + " " + app.getString(R.string.premium_header_bought)

    /**
     * Each test installs a fresh store before pairCouple starts the app, so purchase counts and
     * acknowledgements start at zero.
     */
    private fun store() = PlayStore(
        PlayStore.plan("zalvelin-plus-one-year", "€29.99", 29_990_000, "P1Y"),
        PlayStore.plan("zalvelin-plus-one-month-b", "€4.99", 4_990_000, "P1M"),
    ).install()

    /**
     * Returns false when nothing matches instead of failing like assertExists, so it can be polled
     * inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Settings: the locked adult-questions row (non-premium users see the premium banner above it) opens premium. */
    private fun openPremium() {
        compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
        // The banner must show first: the row is locked only while premium is off.
        compose.onNodeWithText(banner).assertExists()
        compose.onNodeWithTag("settings_toggle:" + app.getString(R.string.settings_category_adult)).performScrollTo().performClick()
    }


    /**
     * Reads the signed-in user's document at each call; the value is null until the app writes
     * premiumExpiry.
     */
    private fun premiumExpiry() = FirebaseFirestore.getInstance().collection("User")
        .document(FirebaseAuth.getInstance().currentUser!!.uid).get().result.getTimestamp("premiumExpiry")

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPaidPurchaseTurnsPremiumOnAndUnlocksAdultQuestions() {
        val store = store()
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"), "q2" to QuestionTestEnv.question("What is your secret wish?", category = "adult"))
        compose.pairCouple().use { scenario ->
            openPremium()
            compose.waitForScreen("premium_offer:zalvelin-plus-one-year")
            // The monthly plan is listed too; its period P1M is shown as "1 month" with its
            // formatted price.
            compose.onNodeWithText("1 month").assertExists()
            compose.onNodeWithText("€4.99").assertExists()
            compose.onNodeWithTag("premium_offer:zalvelin-plus-one-year").performScrollTo().performClick()
            compose.onNodeWithText(app.getString(R.string.premium_continue)).performScrollTo().performClick()

            // State 0 is a paid purchase. As the first purchase on this store, it gets token-1,
            // which the store records once the app acknowledges it.
            store.answerPurchase(scenario, purchaseState = 0)
            compose.waitUntil(15_000) { shown(app.getString(R.string.premium_succ_header)) }
            assertEquals(listOf("token-1"), store.acknowledged)
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            compose.onNodeWithText(app.getString(R.string.premium_active)).assertExists()
            // The premium expiry the partner's app reads: the month the app counts for a subscription.
            compose.waitUntil(15_000) { premiumExpiry() != null }
            // Whole days between the stored expiry and now. For example, an expiry 30 days minus a
            // few seconds ahead truncates to 29, hence the 29..30 range.
            val daysLeft = TimeUnit.SECONDS.toDays(premiumExpiry()!!.seconds - System.currentTimeMillis() / 1000)
            assertTrue("days left: $daysLeft", daysLeft in 29..30)

            // The adult category is no longer locked, and the next question can come from it.
            compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
            // Polled, because the banner may stay a moment after the success dialog until settings
            // sees premium as on.
            compose.waitUntil(15_000) { !shown(banner) }
            compose.onNodeWithTag("settings_row:" + app.getString(R.string.settings_categories)).performScrollTo().performClick()
            compose.onNodeWithTag("category_switch:Adult").performScrollTo().performClick()
            compose.onNodeWithText(app.getString(R.string.nav_today)).performClick()
            compose.onNodeWithText(app.getString(R.string.today_swap_question)).performClick()
            compose.waitUntil(15_000) { shown("What is your secret wish?") }
        }
    }

    @Test
    fun aCancelledPendingOrUnacknowledgedPurchaseLeavesPremiumOff() {
        val store = store()
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        compose.pairCouple().use { scenario ->
            openPremium()
            compose.waitForScreen("premium_offer:zalvelin-plus-one-year")
            val buy = app.getString(R.string.premium_continue)
            compose.onNodeWithText(buy).performScrollTo().performClick()
            // Cancelled: the store's answer carries RESULT_CANCELED, response code 1 and no
            // purchase data.
            store.answerPurchase(scenario, purchaseState = null)
            compose.onNodeWithText(buy).performScrollTo().performClick()
            // State 4 is a pending payment. It gets token-2, and it must not be acknowledged or
            // turn premium on.
            store.answerPurchase(scenario, purchaseState = 4)
            // Paid, but the store cannot confirm the app's acknowledgement.
            store.acknowledgementFails = true
            compose.onNodeWithText(buy).performScrollTo().performClick()
            // Paid as token-3, but every acknowledgement is now answered with error 6, so nothing
            // is added to acknowledged.
            store.answerPurchase(scenario, purchaseState = 0)
            compose.waitForIdle()

            // Empty across all three: the cancel and the pending purchase sent no acknowledgement,
            // and the failed one is not recorded.
            assertTrue(store.acknowledged.isEmpty())
            assertTrue(!shown(app.getString(R.string.premium_succ_header)))
            compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
            compose.onNodeWithText(banner).assertExists()
            // None of the three purchases wrote a premium expiry for the partner's app to read.
            assertNull(premiumExpiry())
        }
    }

    @Test
    fun whileADiscountRunsTheDiscountedYearTakesThePlaceOfTheYear() {
        // Remote Config as the server hands it: a discount from the first answer on (no fetch reaches a server here).
        compose.serverConfig(
            "discount_config" to """{"answerCount":0,"hoursValid":48,"recurringAfterDays":7,""" +
                """"originalProductId":"zalvelin-plus-one-year","discountedProductId":"zalvelin-plus-one-year-discount"}""",
        )
        PlayStore(
            PlayStore.plan("zalvelin-plus-one-year", "€29.99", 29_990_000, "P1Y"),
            PlayStore.plan("zalvelin-plus-one-year-discount", "€19.99", 19_990_000, "P1Y"),
        ).install()
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        // The try makes sure the config reset below runs even when an assertion fails.
        try {
            compose.pairCouple().use {
                openPremium()
                // The plan named by discountedProductId is shown, and the one named by
                // originalProductId must be gone.
                compose.waitForScreen("premium_offer:zalvelin-plus-one-year-discount")
                compose.onNodeWithTag("premium_offer:zalvelin-plus-one-year").assertDoesNotExist()
                compose.onNodeWithText("€19.99").assertExists()
                compose.onNodeWithText(app.getString(R.string.premium_discount_badge)).assertExists()
                // The badge and countdown appear only with the discounted offer.
                compose.onNodeWithTag("premium_discount_countdown").assertExists()
            }
        } finally {
            // The config outlives the test (the SDK keeps it for the JVM): the next test starts without it.
            compose.serverConfig()
        }
    }
}
