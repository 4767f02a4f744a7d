package app.util;

import com.google.firebase.Timestamp;

import java.time.format.DateTimeFormatter;

public abstract class DateUtils {
    public static final int NONE = 0;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    /**
     * Null input gives null, never zero; otherwise the millisecond value of toDate().getTime().
     */
    public static final Long toEpochMillisOrNull(Timestamp timestamp) {
        if (timestamp != null) {
            return Long.valueOf(timestamp.toDate().getTime());
        }
        return null;
    }
}
