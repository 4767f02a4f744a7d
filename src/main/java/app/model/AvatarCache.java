/*
 * Records an avatar file name linked to the user it came from and the user it is for, with a
 * Firebase Timestamp of the last update. The constructor requires all four fields to be non-null.
 * equals, hashCode and toString each use all four, so instances work as value keys.
 */
package app.model;

import com.google.firebase.Timestamp;


import kotlin.jvm.internal.Intrinsics;

public final class AvatarCache {
    public final String avatarFileName;
    public final String fromUser;
    public final String forUser;
    public final Timestamp updatedAt;

    /**
     * Throws through Intrinsics if any argument is null, so hashCode can later dereference every
     * field without null checks.
     */
    public AvatarCache(String avatarFileName, String fromUser, String forUser, Timestamp updatedAt) {
        Intrinsics.checkNotNullParameter(avatarFileName, "avatarFileName");
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        Intrinsics.checkNotNullParameter(forUser, "forUser");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.avatarFileName = avatarFileName;
        this.fromUser = fromUser;
        this.forUser = forUser;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarCache)) {
            return false;
        }
        // The order of these checks matches the fold in hashCode; equality of updatedAt is decided
        // by Timestamp's own equals.
        AvatarCache avatarCache = (AvatarCache) obj;
        if (!Intrinsics.areEqual(this.avatarFileName, avatarCache.avatarFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromUser, avatarCache.fromUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forUser, avatarCache.forUser)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, avatarCache.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals. Equal timestamps hash alike only as far as
        // Timestamp's own hashCode agrees with its equals.
        return this.updatedAt.hashCode() + ((this.avatarFileName.hashCode() * 31 + this.fromUser.hashCode()) * 31 + this.forUser.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces AvatarCache(avatarFileName=..., fromUser=..., forUser=..., updatedAt=...), with
        // updatedAt in the Timestamp's own toString text.
        StringBuilder builder = new StringBuilder("AvatarCache(avatarFileName=");
        builder.append(this.avatarFileName);
        builder.append(", fromUser=");
        builder.append(this.fromUser);
        builder.append(", forUser=");
        builder.append(this.forUser);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(')');
        return builder.toString();
    }
}
