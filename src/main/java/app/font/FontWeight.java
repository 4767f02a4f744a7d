/*
 * Font weight as an int from 1 to 1000, with shared constants for the usual steps. Equality, hash
 * and ordering all use the number alone, so a freshly built instance matches a constant of the
 * same weight. The static block builds the nine steps from 100 to 900. 800 and 900 have no named
 * field and are reachable only through allWeights.
 */
package app.font;


import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W100;
    public static final FontWeight W600;
    public static final FontWeight W200;
    public static final FontWeight W700;
    public static final FontWeight W500;
    public static final FontWeight W300;
    public static final List allWeights;
    public static final FontWeight light;
    public static final FontWeight semiBold;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        W300 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight fontWeight6 = new FontWeight(700);
        FontWeight fontWeight7 = new FontWeight(800);
        FontWeight fontWeight8 = new FontWeight(900);
        W100 = fontWeight;
        W200 = fontWeight2;
        light = W300;
        W400 = fontWeight4;
        W500 = fontWeight5;
        semiBold = W600;
        W700 = fontWeight6;
        // Ascending list of all nine steps. light is the same object as W300 and semiBold the same
        // as W600, so each appears once.
        allWeights = CollectionsKt.listOf(new FontWeight[]{W100, W200, light, W400, W500, semiBold, W700, fontWeight7, fontWeight8});
    }

    /**
     * The weight is stored first, then validated: 1 and 1000 pass, while 0 or 1001 throws
     * IllegalArgumentException naming the value.
     */
    public FontWeight(int weight) {
        this.weight = weight;
        boolean inRange = false;
        if (1 <= weight && weight < 1001) {
            inRange = true;
        }
        if (!inRange) {
            throw new IllegalArgumentException(("Font weight can be in range [1, 1000]. Current value: " + weight).toString());
        }
    }

    public final int compareTo(Object obj) {
        return Intrinsics.compare(this.weight, ((FontWeight) obj).weight);
    }

    /**
     * Compares only the number, so new FontWeight(400) equals W400 even though they are different
     * objects.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    public final int hashCode() {
        return this.weight;
    }

    public final String toString() {
        return new StringBuilder("FontWeight(weight=").append(this.weight).append(')').toString();
    }
}
