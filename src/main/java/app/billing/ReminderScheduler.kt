/*
 * Cancels and reschedules reminder broadcasts to AlarmReceiver for the three days after the last
 * answer date. reminders maps each "HH:mm" time to its NotificationInfo, and scheduleReminders
 * walks it in insertion order, so that order fixes which request code each alarm gets. Settings
 * decide whether reminders run at all, which ones are active and when the last answer was.
 * SyncCalendar supplies the zone, offset and current time that the alarm times are computed
 * against.
 */
package app.billing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.receiver.AlarmReceiver
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class ReminderScheduler(
    private val settings: AppPreferences,
    private val context: Context
) {
    /**
     * Keys are the wall-clock times parsed later. Every string is read from context when the
     * scheduler is built, and the 00:00 description embeds
     * SyncCalendar.getMidnightUTCTimeInUserTimezone() only once, at that point.
     */
    @JvmField val reminders: Map<String, NotificationInfo> = mapOf(
        Pair(
            "00:00",
            NotificationInfo(
                R.drawable.update_24_dp,
                context.getString(R.string.notification_reminder_new_desc, SyncCalendar.getMidnightUTCTimeInUserTimezone()),
                context.getString(R.string.notification_reminder_new_title),
                context.getString(R.string.notification_reminder_new_body),
                useUserTimeZone = true,
                activeByDefault = true,
                sendOnlyWhenAnsweredToday = true
            )
        ),
        Pair(
            "09:00",
            NotificationInfo(
                R.drawable.sun_up_down_24_dp,
                context.getString(R.string.notification_reminder_morning_desc),
                context.getString(R.string.notification_reminder_morning_title),
                context.getString(R.string.notification_reminder_morning_body)
            )
        ),
        Pair(
            "13:30",
            NotificationInfo(
                R.drawable.sunny_24_dp,
                context.getString(R.string.notification_reminder_noon_desc),
                context.getString(R.string.notification_reminder_noon_title),
                context.getString(R.string.notification_reminder_noon_body)
            )
        ),
        Pair(
            "19:30",
            NotificationInfo(
                R.drawable.sun_up_down_24_dp,
                context.getString(R.string.notification_reminder_evening_desc),
                context.getString(R.string.notification_reminder_evening_title),
                context.getString(R.string.notification_reminder_evening_body),
                activeByDefault = true
            )
        ),
        Pair(
            "22:30",
            NotificationInfo(
                R.drawable.night_24_dp,
                context.getString(R.string.notification_reminder_night_desc),
                context.getString(R.string.notification_reminder_night_title),
                context.getString(R.string.notification_reminder_night_body)
            )
        ),
        Pair(
            "22:00",
            NotificationInfo(
                R.drawable.alarm_24_dp,
                context.getString(R.string.notification_reminder_late_desc),
                context.getString(R.string.notification_reminder_late_title),
                context.getString(R.string.notification_reminder_late_body),
                useUserTimeZone = true,
                activeByDefault = true
            )
        ),
        Pair(
            "23:30",
            NotificationInfo(
                R.drawable.notification_important_24_dp,
                context.getString(R.string.notification_reminder_last_desc),
                context.getString(R.string.notification_reminder_last_title),
                context.getString(R.string.notification_reminder_last_body),
                useUserTimeZone = true
            )
        )
    )

    @JvmOverloads
    fun scheduleReminders(
        requestCode: Int = 251,
        answeredAt: Long? = null,
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // On API 31 and later without exact-alarm permission, the method returns before the cancel
        // loop, so alarms set earlier stay in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return
        }

        // cancel every previously scheduled reminder alarm
        var key = 251
        // Cancels request codes 251 through 278, which is four passes over the seven reminders. A
        // PendingIntent matches by request code and an intent that is equal apart from extras, so
        // this plain intent also finds the alarms that carry titles.
        repeat(4) {
            reminders.forEach { (_, _) ->
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        context,
                        key,
                        Intent(context, AlarmReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                key += 1
            }
        }

        val notificationsShown =
            settings.preferences.getBoolean(settings.notificationsShownKey, false)
        // Returning here, after the cancel loop, leaves the cancelled alarms unset.
        if (!notificationsShown) {
            return
        }

        // The answer date falls back from the argument, to the stored last answer (where 0 means
        // none), to yesterday. With no answer at all, day i = 1 is therefore today.
        val _answeredAt = answeredAt?.toLocalDate() ?: settings.preferences.getLong(
            settings.lastAnswerKey,
            0
        ).takeIf { it != 0L }?.toLocalDate() ?: LocalDate.now(SyncCalendar.zone).minusDays(1)

        key = requestCode
        // Request codes start at requestCode and grow by one for each scheduled candidate. With
        // the default of 251, at most 7 + 6 + 6 = 19 codes are used, ending at 269, which is
        // inside the cancelled range.
        for (i in 1..3) {
            val date = _answeredAt.plusDays(i.toLong())
            reminders
                .filter {
                    settings.getActiveReminder(
                        it.key,
                        it.value.activeByDefault
                    )
                }
                .filter { if (it.value.sendOnlyWhenAnsweredToday) _answeredAt == SyncCalendar.today() else true }
                .forEach {
                    val time = (if (it.value.useUserTimeZone) {
                        SyncCalendar.toUserTimezoneDateTime(it.key, date)
                    } else {
                        // Fixed-time reminders use the key as the local time on date. For example,
                        // "13:30" on day 2 after an answer on the 10th gives 13:30 on the 12th,
                        // which is then converted with userTimeZoneOffset.
                        val arr = it.key.split(":").map { n -> n.toInt() }
                        date.atTime(arr[0], arr[1])
                    }).toInstant(SyncCalendar.userTimeZoneOffset).toEpochMilli()

                    // reminders that depend on today's answer are only scheduled for the next day
                    if ((i != 1 && it.value.sendOnlyWhenAnsweredToday)) {
                        // The skip happens before key += 1, so skipped reminders use no request
                        // code.
                        return@forEach
                    }

                    val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
                    intent.putExtra("INTENT_EXTRA_REMINDER_TITLE", it.value.title)
                    intent.putExtra("INTENT_EXTRA_REMINDER_DESCRIPTION", it.value.body)
                    // FLAG_UPDATE_CURRENT replaces the extras of any pending intent that already
                    // holds this request code.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context.applicationContext,
                        key,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // The comparison is done in SyncCalendar.zone local time. The debug log below
                    // prints the same instant in the device zone.
                    val scheduledAt = Instant.ofEpochMilli(time).atZone(SyncCalendar.zone).toLocalDateTime()
                    // only alarms in the future are set
                    if (SyncCalendar.now().isBefore(scheduledAt)) {
                        Log.d(
                            "DEBUG",
                            "alarm scheduled for " + Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
                        )
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
                    }

                    // The code advances even when the time has passed and no alarm was set.
                    key += 1
                }
        }
    }
}
