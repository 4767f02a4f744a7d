/*
 * Decides whether to offer a discount by reading a JSON discount config from Firebase Remote
 * Config and combining it with the answer count and end time last saved in shared preferences.
 * DiscountInfo turns these into a discount end time in epoch seconds. When an end time comes back,
 * it is saved and a ScheduledRefresh is launched to clear the value once that time passes. If the
 * end time is in the future and both the original and the discounted product are loaded, the
 * original product's price and timestamp go to UpdateDiscountState on the main thread.
 */
package app.today

import androidx.lifecycle.viewModelScope
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import app.billing.DiscountInfo
import app.billing.Membership
import app.discount.DiscountConfig
import app.time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Evaluates whether a discount should be applied based on user's answer count.
 * Handles discount configuration retrieval, validation, and state updates.
 */
class DiscountEvaluator(
    private val viewModel: TodayViewModel,
) {
    /**
     * Evaluates the discount conditions based on user's current answer count
     * and the discount configuration. Updates UI state and schedules a refresh
     * if needed.
     */
    suspend fun execute() {
        // Stays null when the config is incomplete or cannot be parsed, and computeDiscountUntil
        // still receives that null.
        var discountConfig: DiscountConfig?
        try {
            val configJsonString = FirebaseRemoteConfig.getInstance().getString("discount_config")
            // Every field is read with JSONObject getters that throw, so any missing key or wrong
            // type falls into the catch below and leaves the config null.
            val jsonObject = JSONObject(configJsonString)

            val answerCount = jsonObject.getInt("answerCount")
            val originalProductId: String? = jsonObject.getString("originalProductId")
            val discountedProductId: String? =
                originalProductId?.let { jsonObject.getString("discountedProductId") }

            discountConfig = if (originalProductId != null && discountedProductId != null) {
                val hoursValid = jsonObject.getInt("hoursValid")
                val recurringAfterDays = jsonObject.getInt("recurringAfterDays")

                DiscountConfig(
                    answerCount = answerCount,
                    originalProductId = originalProductId,
                    discountedProductId = discountedProductId,
                    hoursValid = hoursValid,
                    recurringAfterDays = recurringAfterDays,
                )
            } else {
                null
            }
        } catch (_: Exception) {
            discountConfig = null
        }

        // -1 marks values that were never stored
        val lastShownDiscountAtAnswers = viewModel.sharedPrefManager.preferences.getInt(
            viewModel.sharedPrefManager.lastShownDiscountAtAnswersKey,
            -1,
        )
        // Holds the last discount end time in epoch seconds, the same unit that ScheduledRefresh
        // later reads.
        val lastShownDiscountAmountAtTimestamp = viewModel.sharedPrefManager.preferences.getLong(
            viewModel.sharedPrefManager.lastShownDiscountAmountAtTimestampKey,
            -1L,
        )
        val discountInfo = DiscountInfo(lastShownDiscountAtAnswers, lastShownDiscountAmountAtTimestamp)

        val discountUntil = discountInfo.computeDiscountUntil(
            viewModel.questionManager.answers.value.size,
            discountConfig,
        )

        if (discountUntil != null) {
            val answerCount = viewModel.questionManager.answers.value.size
            // Saving the current answer count and end time lets the next evaluation see what was
            // last shown; apply writes them in the background.
            val editor = viewModel.sharedPrefManager.preferences.edit()
            editor.putInt(viewModel.sharedPrefManager.lastShownDiscountAtAnswersKey, answerCount)
            editor.putLong(viewModel.sharedPrefManager.lastShownDiscountAmountAtTimestampKey, discountUntil)
            editor.apply()

            // This is launched rather than awaited, so execute does not suspend for the whole
            // delay that ScheduledRefresh waits before clearing the value.
            viewModel.viewModelScope.launch {
                ScheduledRefresh(
                    epochSeconds = discountUntil,
                    viewModel = viewModel,
                ).execute()
            }
        }

        val expectedDiscountedProductId = discountConfig?.discountedProductId ?: ""
        val expectedOriginalProductId = discountConfig?.originalProductId ?: ""

        if (TimeUtils.isInFuture(discountUntil)) {
            if (viewModel.iapManager.products.value.containsKey(expectedDiscountedProductId) &&
                viewModel.iapManager.products.value.containsKey(expectedOriginalProductId)
            ) {
                @Suppress("UNCHECKED_CAST")
                val products = viewModel.iapManager.products.value as Map<String, Membership>
                val originalPriceMicros =
                    products[expectedOriginalProductId]?.pricingPhase?.priceAmountMicros
                val renewDate = products[expectedOriginalProductId]?.timestamp

                // Both the original price and its timestamp must be present; if either is missing,
                // no discount state is set.
                if (originalPriceMicros != null && renewDate != null) {
                    withContext(Dispatchers.Main) {
                        UpdateDiscountState(originalPriceMicros, renewDate, viewModel).execute()
                    }
                }
            }
        }
    }
}
