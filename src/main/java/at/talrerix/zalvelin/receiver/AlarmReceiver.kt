/*
 * Turns each alarm broadcast into one notification on the reminders channel. The title extra is
 * required and the description is optional. Every post uses the same NOTIFICATION_ID, so a new
 * reminder replaces one that is still shown. The sender has to put its values under the EXTRA_
 * keys declared in the companion object.
 */
package at.talrerix.zalvelin.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import at.talrerix.zalvelin.R

/**
 * Receives the reminder alarms that ReminderScheduler sets and shows the reminder as a
 * notification; tapping it opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a title shows nothing.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: return
        // A missing description becomes an empty content line.
        val description = intent.getStringExtra(EXTRA_DESCRIPTION).orEmpty()

        val manager = NotificationManagerCompat.from(context)
        // Without the notification permission (Android 13+) the reminder is dropped.
        if (!manager.areNotificationsEnabled()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on; creating a channel that already exists keeps the
            // user's settings for it, so this can run on every alarm.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all reminders,
        // updated with the latest intent. If the package has no launch intent, an empty Intent is
        // wrapped instead.
        val openApp = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notifications_active_24_dp)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // The permission was revoked between the check and the post.
        }
    }

    companion object {
        const val EXTRA_TITLE = "INTENT_EXTRA_REMINDER_TITLE"
        const val EXTRA_DESCRIPTION = "INTENT_EXTRA_REMINDER_DESCRIPTION"
        const val CHANNEL_ID = "reminders"
        const val NOTIFICATION_ID = 251
    }
}
