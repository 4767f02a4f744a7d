/*
 * Cache key for one typeface lookup: family, weight, style, synthesis and an optional loader key.
 * All five take part in both equals and hashCode, so two requests find the same cache entry only
 * when they match in every field.
 */
package app.font;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily2, FontWeight fontWeight2, int fontStyle, int fontSynthesis, Object obj) {
        this.fontFamily = fontFamily2;
        this.fontWeight = fontWeight2;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = obj;
    }

    /**
     * The family and the loader key may be null and compare null-safely. Style and synthesis
     * compare as plain ints.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle != typefaceRequest.fontStyle) {
            return false;
        }
        if (this.fontSynthesis != typefaceRequest.fontSynthesis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the multiplier 31; a null family or key adds 0. Example: null
     * family, weight 400, style 0, synthesis 1, null key gives (0·31 + 400)·31 = 12400, then
     * (12400 + 0)·31 = 384400, then (384400 + 1)·31 = 11916431. Adding 0 for the key leaves
     * 11916431.
     */
    public final int hashCode() {
        FontFamily fontFamily2 = this.fontFamily;
        int hash = ((fontFamily2 == null ? 0 : fontFamily2.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int styleHash = (hash + Integer.hashCode(this.fontStyle)) * 31;
        int synthesisHash = (styleHash + Integer.hashCode(this.fontSynthesis)) * 31;
        Object cacheKey = this.resourceLoaderCacheKey;
        return synthesisHash + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    public final String toString() {
        String style;
        StringBuilder sb2 = new StringBuilder("TypefaceRequest(fontFamily=");
        sb2.append(this.fontFamily);
        sb2.append(", fontWeight=");
        sb2.append(this.fontWeight);
        sb2.append(", fontStyle=");
        int fontStyle = this.fontStyle;
        // Only 0 and 1 have names; any other style int prints as Invalid, while synthesis is
        // rendered by FontSynthesis.asString.
        if (fontStyle == 0) {
            style = "Normal";
        } else if (fontStyle == 1) {
            style = "Italic";
        } else {
            style = "Invalid";
        }
        sb2.append(style);
        sb2.append(", fontSynthesis=");
        sb2.append((Object) FontSynthesis.asString(this.fontSynthesis));
        sb2.append(", resourceLoaderCacheKey=");
        sb2.append(this.resourceLoaderCacheKey);
        sb2.append(')');
        return sb2.toString();
    }
}
