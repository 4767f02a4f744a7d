/*
 * Holds when a discount was last offered, as an answer count and an end time in epoch seconds.
 * From a DiscountConfig it decides whether a discount window is running, may start anew, or is
 * unavailable.
 */
package app.billing;

import java.time.Instant;
import java.time.ZoneOffset;

import app.discount.DiscountConfig;
import app.time.TimeConstants;
import app.time.TimeUtils;

public final class DiscountInfo {
    /**
     * A value of -1 here, together with lastShownDiscountUntil -1, marks that no discount has been
     * shown.
     */
    public final int lastShownDiscountAtAnswers;
    public final long lastShownDiscountUntil;

    public DiscountInfo(final int lastShownDiscountAtAnswers, final long lastShownDiscountUntil) {
        this.lastShownDiscountAtAnswers = lastShownDiscountAtAnswers;
        this.lastShownDiscountUntil = lastShownDiscountUntil;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountInfo)) {
            return false;
        }
        final DiscountInfo discountInfo = (DiscountInfo) o;
        return this.lastShownDiscountAtAnswers == discountInfo.lastShownDiscountAtAnswers && this.lastShownDiscountUntil == discountInfo.lastShownDiscountUntil;
    }

    @Override
    public final int hashCode() {
        // Weights the answer count by 31 and adds the end-time hash, covering the same fields
        // equals compares.
        return Long.hashCode(this.lastShownDiscountUntil)
               + Integer.hashCode(this.lastShownDiscountAtAnswers) * 31;
    }

    @Override
    public final String toString() {
        return "DiscountInfo(lastShownDiscountAtAnswers=" + this.lastShownDiscountAtAnswers
               + ", lastShownDiscountAmountUntilTimestamp=" + this.lastShownDiscountUntil + ")";
    }

    /**
     * Returns the epoch second until which a discount should be shown, or null when no discount applies.
     */
    public final Long computeDiscountUntil(final int userAnswersCount, final DiscountConfig discountConfig) {
        if (discountConfig == null) {
            return null;
        }
        // Example: hoursValid 24 gives 86400 seconds; the int product overflows once hoursValid
        // passes 596523.
        final int discountWindowSeconds = discountConfig.hoursValid * 60 * 60;
        final int numAnswers = discountConfig.answerCount;
        if (userAnswersCount < numAnswers) {
            return null;
        }
        // No discount has been shown yet
        if (this.lastShownDiscountAtAnswers == -1 && this.lastShownDiscountUntil == -1L) {
            return Instant.now().getEpochSecond() + discountWindowSeconds;
        }
        final ZoneOffset systemDefaultOffset = TimeConstants.ZONE;
        // A window that TimeUtils.isInFuture reports as still running is returned unchanged
        // instead of being extended.
        if (TimeUtils.isInFuture(this.lastShownDiscountUntil)) {
            return this.lastShownDiscountUntil;
        }
        final long cooldownHours = (long) discountConfig.recurringAfterDays * 24;
        final long sixty = 60;
        // Example: recurringAfterDays 7 gives 168 hours, or 604800 seconds. A new window opens
        // only once now is past the old end plus that span; otherwise the method returns null.
        if (Instant.now().isAfter(Instant.ofEpochSecond(this.lastShownDiscountUntil).plusSeconds(cooldownHours * sixty * sixty))) {
            return Instant.now().getEpochSecond() + discountWindowSeconds;
        }
        return null;
    }
}
