/*
 * Immutable value describing one reminder entry: its time text, an optional drawable resource, a
 * description and an enabled flag. Equality, hashing and text form all cover the four fields, so
 * two options built from the same values compare equal and hash alike.
 */
package app.reminder;


import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a reminder option.
 * @param time        The time of the reminder.
 * @param drawableResId The resource ID of the drawable, may be null.
 * @param description A description of the reminder.
 * @param enabled     Whether the reminder is enabled.
 */
public final class ReminderOption {
    public final String time;
    public final Integer drawableResId;
    public final String description;
    public final boolean enabled;

    public ReminderOption(String time, Integer drawableResId, String description, boolean enabled) {
        // time and description must be non-null and fail fast here; drawableResId alone may be
        // null.
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(description, "description");
        this.time = time;
        this.drawableResId = drawableResId;
        this.description = description;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReminderOption)) {
            return false;
        }
        ReminderOption other = (ReminderOption) o;
        String otherTime = other.time;
        if (!Intrinsics.areEqual(this.time, otherTime)) {
            return false;
        }
        // areEqual treats two null drawable ids as equal.
        if (!Intrinsics.areEqual(drawableResId, other.drawableResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order: with time "a" (97), no
        // drawable, description "b" (98) and enabled true, 97*31=3007, 3007*31=93217,
        // (93217+98)*31=2892765, plus 1 gives 2892766.
        int result = time.hashCode() * 31;
        Integer drawableResId = this.drawableResId;
        int withDrawable = (result + (drawableResId == null ? 0 : drawableResId.hashCode())) * 31;
        int withDescription = (withDrawable + description.hashCode()) * 31;
        int enabled = this.enabled ? 1 : 0;
        // The conditional always yields the flag as 1 or 0.
        return withDescription + (enabled != 0 ? 1 : enabled);
    }

    @Override
    public final String toString() {
        return "ReminderOption(time=" + time + ", drawableResId=" + drawableResId + ", description=" + description + ", enabled=" + enabled + ")";
    }
}
