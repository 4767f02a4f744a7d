package app.billing

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The calendar the daily question follows: its days run in UTC ([zone]), while reminders are set
 * at times of the user's device zone ([userTimeZoneOffset]).
 */
object SyncCalendar {
    /** The zone of the question day. */
    @JvmField
    val zone: ZoneOffset = ZoneOffset.UTC

    /** The device's current offset from UTC. */
    val userTimeZoneOffset: ZoneOffset
        get() = ZoneId.systemDefault().rules.getOffset(Instant.now())

    /** The current question day. */
    @JvmStatic
    fun today(): LocalDate = LocalDate.now(zone)

    /** The current date and time in the question zone. */
    @JvmStatic
    fun now(): LocalDateTime = LocalDateTime.now(zone)

    /**
     * The time [time] ("HH:mm") of the question day [date], as the date and time it is in the
     * user's zone, e.g. "00:00" of a day is 01:00 of that day in UTC+1.
     */
    @JvmStatic
    fun toUserTimezoneDateTime(time: String, date: LocalDate): LocalDateTime =
        LocalTime.parse(time).atDate(date).atOffset(zone).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

    /** The user's clock time ("HH:mm") at which a new question day starts. */
    @JvmStatic
    fun getMidnightUTCTimeInUserTimezone(): String =
        toUserTimezoneDateTime("00:00", today()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))
}

/** The question day (see [SyncCalendar]) on which this epoch-millisecond instant falls. */
fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(SyncCalendar.zone).toLocalDate()
