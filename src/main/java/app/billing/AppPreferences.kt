/*
 * Keeps app state in one SharedPreferences under fixed string keys. Some keys act as prefixes:
 * per-user values are stored as "<key>-<userId>", and reminder flags use the key with a time
 * string appended. Reads return a default (0, false or null) when nothing is stored, and writes
 * use apply(). The two suspend methods also write the new value into the Glance state of each
 * widget id of AppServices and then refresh that id, so they need a Context and must run in a
 * coroutine.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import app.di.AppServices
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.datastore.preferences.core.Preferences
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * Key-value storage for app state, backed by [SharedPreferences].
 */
class AppPreferences(@JvmField val preferences: SharedPreferences) {
    /**
     * These strings are the stored key names, so renaming one makes values already saved under the
     * old name unreachable.
     */
    @JvmField val onboardingShownKey = "PREF_ONBOARDING_SHOWN"
    @JvmField val notificationsShownKey = "PREF_NOTIFICATIONS_SHOWN"
    @JvmField val onboardingUsernameKey = "PREF_ONBOARDING_USERNAME"
    @JvmField val lastSwapDateKey = "PREF_LAST_SWAP_DATE"
    /**
     * Used only as a prefix, e.g. user "u1" is stored under "PREF_AMOUNT_OF_SWAPS-u1".
     */
    @JvmField val amountOfSwapsKey = "PREF_AMOUNT_OF_SWAPS"
    @JvmField val temporaryAnswerKey = "PREF_TEMPORARY_ANSWER"
    @JvmField val appStartsKey = "PREF_APP_STARTS"
    @JvmField val lastAppStartKey = "PREF_LAST_APP_START"
    @JvmField val lastAnswerKey = "PREF_LAST_ANSWER"
    @JvmField val ratingDialogShownTimesKey = "PREF_RATING_DIALOG_SHOWN_TIMES"
    @JvmField val lastAnswerReFetchMillisKey = "PREF_LAST_ANSWER_RE_FETCH_MILLIS"
    @JvmField val showPlusQuestionKey = "PREF_SHOW_PLUS_QUESTION"
    /**
     * Reminder flags append the time string directly to this prefix, with no separator.
     */
    @JvmField val activeRemindersKey = "PRE_ACTIVE_REMINDERS"

    @JvmField val answersAtInAppRatingKey = "PREF_AMOUNT_OF_ANSWERS_AT_IN_APP_RATING"
    @JvmField val lastKnockSentKey = "PREF_LAST_KNOCK_SENT"

    @JvmField val lastShownDiscountAtAnswersKey = "PREF_LAST_SHOWN_DISCOUNT_AT_ANSWERS"
    @JvmField val lastShownDiscountAmountAtTimestampKey = "PREF_LAST_SHOWN_DISCOUNT_AMOUNT_AT_TIMESTAMP"

    @JvmField val relationshipStartMillisKey = "PREF_RELATIONSHIP_START_MILLIS"

    @JvmField val localPremiumStateKey = "PREF_LOCAL_PREMIUM_STATE"

    @JvmField val lastLocalPremiumDateTimeKey = "PREF_LAST_LOCAL_PREMIUM_DATE_TIME"

    @JvmField val showCustomPaywallExpAKey = "PREF_SHOW_CUSTOM_PAYWALL_EXP_A"

    /** Whether this install is in group A of the custom-paywall experiment; false until stored. */
    val showCustomPaywallExpA: Boolean
        get() = preferences.getBoolean(showCustomPaywallExpAKey, false)

    /**
     * Records a completed purchase on this device: premium is on locally, and the purchase counts
     * until expiryTimeMillis (read back by the premium-expiry check of the user manager).
     */
    fun setSubscriptionPurchased(expiryTimeMillis: Long, productType: ProductType) {
        // Both values go through one editor and one apply(), so they are saved together.
        // ProductType.NONE stores premium as false but still stores the expiry time.
        preferences.edit()
            .putBoolean(localPremiumStateKey, productType != ProductType.NONE)
            .putLong(lastLocalPremiumDateTimeKey, expiryTimeMillis)
            .apply()
    }

    fun markNotificationsShown() = preferences.edit().putBoolean(notificationsShownKey, true).apply()

    /**
     * Returns 0 when this user has no stored count.
     */
    fun getAmountOfSwaps(forUserId: String): Int {
        return preferences.getInt("$amountOfSwapsKey-${forUserId}", 0)
    }

    /**
     * Returns 0 when no swap date was stored for this user.
     */
    fun getLastSwapDate(forUserId: String): Long {
        return preferences.getLong("$lastSwapDateKey-${forUserId}", 0)
    }

    fun getRelationshipStartMillis(): Long? {
        // -1 marks a missing value, and any negative stored value also comes back as null. For
        // example, a stored 0 returns 0 and a stored -5 returns null.
        return preferences.getLong(relationshipStartMillisKey, -1).let { if (it < 0) null else it }
    }

    /**
     * The key is the prefix plus timeString, e.g. for "t" the key is "PRE_ACTIVE_REMINDERS" + "t".
     * default is returned when that key is absent.
     */
    fun getActiveReminder(timeString: String, default: Boolean) =
        preferences.getBoolean(activeRemindersKey + timeString, default)

    fun setAmountOfSwaps(amount: Int, forUserId: String?) {
        // Uses the same "<key>-<userId>" form that getAmountOfSwaps reads.
        preferences.edit().putInt("$amountOfSwapsKey-${forUserId}", amount).apply()
    }

    suspend fun updateLocalPremiumState(enabled: Boolean, context: Context) {
        // The local flag is saved before the widgets are touched. With no AppServices widgets
        // placed, the loop below does nothing.
        preferences.edit().putBoolean(localPremiumStateKey, enabled).apply()

        // Apply the new value to every id listed for AppServices, then refresh that id.
        GlanceAppWidgetManager(context).getGlanceIds(AppServices::class.java).forEach {
            // updateAppWidgetState suspends until the state write finishes, so the refresh on the
            // next line sees the new state.
            updateAppWidgetState(context, PreferencesGlanceStateDefinition, it, FlagSetCoroutine(enabled, null) as suspend (Preferences) -> Preferences)
            AppServices.itemHandler.update(context, it)
        }
    }

    fun setRatingDialogShownTimes(times: Int, answersAtRating: Int?) {
        // times is always stored. The answer count goes through a separate apply() only when it is
        // non-null; otherwise the earlier value stays.
        preferences.edit().putInt(ratingDialogShownTimesKey, times).apply()

        answersAtRating?.let {
            preferences.edit().putInt(answersAtInAppRatingKey, it).apply()
        }
    }

    suspend fun saveRelationshipStart(startMillis: Long, context: Context) {
        // The start time is stored before each widget's state is updated and the widget is
        // refreshed.
        preferences.edit().putLong(relationshipStartMillisKey, startMillis).apply()

        // Apply the new value to every id listed for AppServices, then refresh that id.
        GlanceAppWidgetManager(context).getGlanceIds(AppServices::class.java).forEach {
            updateAppWidgetState(context, PreferencesGlanceStateDefinition, it, DelaySetCoroutine(startMillis, null) as suspend (Preferences) -> Preferences)
            AppServices.itemHandler.update(context, it)
        }
    }

    /**
     * A null answer is handled like remove() for this key.
     */
    fun setTemporaryAnswer(answer: String?) = preferences.edit().putString(temporaryAnswerKey, answer).apply()
}
