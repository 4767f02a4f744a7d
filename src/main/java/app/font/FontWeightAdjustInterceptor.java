/*
 * Interceptor that shifts every requested weight by a fixed amount. Two instances with the same
 * amount are equal and hash alike. The shifted weight is built as a new FontWeight, so it must
 * stay valid.
 */
package app.font;

import kotlin.ranges.RangesKt;


public final class FontWeightAdjustInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Zero and Integer.MAX_VALUE both return the same instance unchanged. Otherwise the sum is
     * clamped: 700 + 400 = 1100 becomes 1000, and 300 − 500 = −200 becomes 1. Clamping keeps the
     * FontWeight constructor from throwing.
     */
    @Override
    public final FontWeight interceptFontWeight(FontWeight fontWeight) {
        int adjustment = this.fontWeightAdjustment;
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // the adjusted weight is kept within [1, 1000]
        return new FontWeight(RangesKt.coerceIn(fontWeight.weight + adjustment, 1, 1000));
    }

    /**
     * Equality ignores class identity beyond the type check and compares only the adjustment
     * amount.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }
}
