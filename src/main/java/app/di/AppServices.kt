package app.di

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.text.Text
import at.talrerix.zalvelin.R

/**
 * The app's home-screen widget (Glance). AppPreferences stores the local premium flag and the
 * relationship start in each placed widget's state and then redraws it through [itemHandler].
 */
class AppServices : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val title = context.getString(R.string.app_name)
        provideContent {
            Text(text = title)
        }
    }

    companion object {
        /** The widget instance whose update(context, glanceId) redraws one placed widget. */
        @JvmField
        val itemHandler = AppServices()
    }
}
