package app.util;

import app.zalvelin.compose.o_2;

import java.time.format.DateTimeFormatter;

public abstract class DateUtils {
    public static final int NONE = 0;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    /**
     * Null input gives null, never zero; otherwise the millisecond value of c().getTime().
     */
    public static final Long toEpochMillisOrNull(o_2 timestamp) {
        if (timestamp != null) {
            return Long.valueOf(timestamp.c().getTime());
        }
        return null;
    }
}
