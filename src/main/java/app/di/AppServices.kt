package app.di

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.Text
import app.billing.PreferenceKeys
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.widget.OpenAppActionCallback
import at.talrerix.zalvelin.widget.OpenPremiumScreenCallback
import at.talrerix.zalvelin.widget.OpenProfileActionCallBack
import java.util.concurrent.TimeUnit

/**
 * The app's home-screen widget (Glance). AppPreferences stores the local premium flag and the
 * relationship start in each placed widget's state and then redraws it through [itemHandler].
 * The widget shows the app's name (opens the app), the days together (opens the profile) and,
 * without premium, the premium offer (opens the premium screen).
 */
class AppServices : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val title = context.getString(R.string.app_name)
        val daysLabel = context.getString(R.string.profile_days_together)
        val premiumLabel = context.getString(R.string.widget_get_premium)
        provideContent {
            val state = currentState<Preferences>()
            val start = state[PreferenceKeys.TOTAL_DELAY]
            Column {
                Text(text = title, modifier = GlanceModifier.clickable(actionRunCallback<OpenAppActionCallback>()))
                if (start != null) {
                    val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start)
                    Text(text = "$daysLabel: $days", modifier = GlanceModifier.clickable(actionRunCallback<OpenProfileActionCallBack>()))
                }
                if (state[PreferenceKeys.DEFAULT_PHOTO] != true) {
                    Text(text = premiumLabel, modifier = GlanceModifier.clickable(actionRunCallback<OpenPremiumScreenCallback>()))
                }
            }
        }
    }

    companion object {
        /** The widget instance whose update(context, glanceId) redraws one placed widget. */
        @JvmField
        val itemHandler = AppServices()
    }
}
