package at.talrerix.zalvelin.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import app.startup.ContextCallback

/**
 * Base of the widget's action callbacks: Glance runs an ActionCallback (actionRunCallback) when a
 * widget element is tapped; the callback's own work is its attachContext(context).
 */
abstract class WidgetActionCallback : ActionCallback, ContextCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        attachContext(context)
    }
}
