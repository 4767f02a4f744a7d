package app.time;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * The zone the app counts its days in: the device's offset from UTC, taken once when the class is
 * loaded. Every "today", day boundary and epoch-second conversion of the app uses it.
 */
public final class TimeConstants {
    public static final ZoneOffset ZONE = ZoneId.systemDefault().getRules().getOffset(Instant.now());

    private TimeConstants() {
    }
}
