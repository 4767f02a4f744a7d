package at.talrerix.zalvelin.receiver

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Reminders (job 10): a fired reminder alarm shows its notification. */
@RunWith(AndroidJUnit4::class)
class AlarmReceiverTest {

    @Test
    fun firedReminderIsShownAsNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        AlarmReceiver().onReceive(
            app,
            Intent(app, AlarmReceiver::class.java)
                .putExtra("INTENT_EXTRA_REMINDER_TITLE", "Good evening")
                .putExtra("INTENT_EXTRA_REMINDER_DESCRIPTION", "Have you answered today's question yet?")
        )

        val shown = notifications.allNotifications.single()
        assertEquals("Good evening", shadowOf(shown).contentTitle)
        assertEquals("Have you answered today's question yet?", shadowOf(shown).contentText)
    }

    @Test
    fun alarmWithoutTitleShowsNothing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))

        assertEquals(0, notifications.allNotifications.size)
    }
}
