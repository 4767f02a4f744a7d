package app.time;

import com.google.firebase.Timestamp;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Date helpers of the app; all of them count days in {@link TimeConstants#ZONE}.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The current date. */
    public static LocalDate today() {
        return LocalDate.now(TimeConstants.ZONE);
    }

    /** The current date and time. */
    public static LocalDateTime now() {
        return LocalDateTime.now(TimeConstants.ZONE);
    }

    /** Midnight at the start of the current date. */
    public static LocalDateTime startOfToday() {
        return today().atStartOfDay();
    }

    /** The date on which the instant falls. */
    public static LocalDate toLocalDate(Instant instant) {
        return LocalDateTime.ofInstant(instant, TimeConstants.ZONE).toLocalDate();
    }

    /** The date on which the epoch second falls. */
    public static LocalDate toLocalDate(long epochSecond) {
        return LocalDateTime.ofEpochSecond(epochSecond, 0, TimeConstants.ZONE).toLocalDate();
    }

    /** The date and time of a Firestore timestamp. */
    public static LocalDateTime toLocalDateTime(Timestamp timestamp) {
        return LocalDateTime.ofInstant(timestamp.toInstant(), TimeConstants.ZONE);
    }

    /** Whether the instant falls on the current date. */
    public static boolean isToday(Instant instant) {
        return toLocalDate(instant).isEqual(today());
    }

    /** Whether the epoch second lies after now; null (nothing stored) is not. */
    public static boolean isInFuture(Long epochSecond) {
        return epochSecond != null && Instant.ofEpochSecond(epochSecond).isAfter(Instant.now());
    }

    /** The start of the next day, when the daily question limits reset. */
    public static Instant nextResetTime() {
        return today().plusDays(1L).atStartOfDay().toInstant(TimeConstants.ZONE);
    }
}
