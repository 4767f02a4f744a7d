package app.di

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The broadcast receiver of the home-screen widget: hands the widget's updates to [AppServices]. */
class AppServicesReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AppServices.itemHandler
}
