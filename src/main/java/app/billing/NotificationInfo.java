/*
 * Immutable value holding a notification's appearance and delivery options, with field-by-field
 * equals, hashCode and toString.
 */
package app.billing;

import java.util.Objects;

public final class NotificationInfo {
    /**
     * Nullable; equals and hashCode treat null as an ordinary value.
     */
    public final Integer drawableResId;
    public final String description;
    public final String title;
    public final String body;
    public final boolean useUserTimeZone;
    public final boolean activeByDefault;
    public final boolean sendOnlyWhenAnsweredToday;

    public NotificationInfo(Integer num, String str, String str2, String str3, boolean z, boolean z2, boolean z3) {
        this.drawableResId = num;
        this.description = str;
        this.title = str2;
        this.body = str3;
        this.useUserTimeZone = z;
        this.activeByDefault = z2;
        this.sendOnlyWhenAnsweredToday = z3;
    }

    /**
     * Mask constructor: bit 1 nulls drawableResId, bit 16 forces useUserTimeZone false and bit 32
     * forces activeByDefault false. Other bits are ignored, and sendOnlyWhenAnsweredToday is
     * always false. Example: i = 49 gives null, false, false, false.
     */
    public NotificationInfo(Integer num, String str, String str2, String str3, boolean z, boolean z2, int i) {
        this((i & 1) != 0 ? null : num, str, str2, str3, (i & 16) != 0 ? false : z, (i & 32) != 0 ? false : z2, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo notificationInfo = (NotificationInfo) obj;
        // Objects.equals lets null fields compare equal; the booleans are compared directly.
        return Objects.equals(this.drawableResId, notificationInfo.drawableResId) && Objects.equals(this.description, notificationInfo.description) && Objects.equals(this.title, notificationInfo.title) && Objects.equals(this.body, notificationInfo.body) && this.useUserTimeZone == notificationInfo.useUserTimeZone && this.activeByDefault == notificationInfo.activeByDefault && this.sendOnlyWhenAnsweredToday == notificationInfo.sendOnlyWhenAnsweredToday;
    }

    @Override
    public final int hashCode() {
        Integer num = this.drawableResId;
        // A 31-fold chain over the fields in declaration order, with booleans counting as 1 or 0.
        // description, title and body must be non-null, or this throws NullPointerException.
        return (this.sendOnlyWhenAnsweredToday ? 1 : 0) + (((this.activeByDefault ? 1 : 0) + (((this.useUserTimeZone ? 1 : 0) + ((((num == null ? 0 : num.hashCode()) * 31 + this.description.hashCode()) * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationInfo(drawableResId=" + this.drawableResId + ", description=" + this.description + ", title=" + this.title + ", body=" + this.body + ", useUserTimeZone=" + this.useUserTimeZone + ", activeByDefault=" + this.activeByDefault + ", sendOnlyWhenAnsweredToday=" + this.sendOnlyWhenAnsweredToday + ")";
    }
}
