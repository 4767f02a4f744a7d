/*
 * Models an app user as a Parcelable value: the ids of the user and the paired user, a name, an
 * fcmToken, a language, an OS and an app version. It also holds the current question, the latest
 * answer and reaction, the creation, avatar and swap timestamps, category switches, push and email
 * flags and a play order list. The static copy builds a new User by choosing, for each bit of a
 * mask, between a field of an existing user and an argument or a default. equals and hashCode use
 * all eighteen fields. toString prints a subset plus an identity hash, and writeToParcel writes
 * every field to a Parcel in a fixed order.
 */
package app.model;

import com.google.firebase.Timestamp;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * fcmToken, currentQuestion, avatarUpdated and lastSwappedAt are mutable and feed equals and
 * hashCode. Changing one while the user is a key in a hash-based set or map changes its hash and
 * can make it unfindable there.
 */
public final class User implements android.os.Parcelable {
    /**
     * Android uses this Parcelable.Creator to rebuild a User from a Parcel; it has to read values
     * in the order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
    public final String uid;
    public final String pairedUserId;
    public final String name;
    public String fcmToken;
    public final String language;
    public final String os;
    public final String version;
    public String currentQuestion;
    public final String latestAnswer;
    public final String latestReaction;
    public final Timestamp created;
    public final Boolean shouldReloadAnswers;
    public Timestamp avatarUpdated;
    public Timestamp lastSwappedAt;
    /**
     * Maps a category key to whether it is switched on; writeToParcel unboxes each value, so a
     * null value here would throw there.
     */
    public final Map<String, Boolean> categoryConfig;
    public final boolean pushEnabled;
    public final boolean emailEnabled;
    public final List<String> playOrderIds;

    /**
     * uid, fcmToken, language, os, version, created, categoryConfig and playOrderIds must be
     * non-null or Intrinsics throws; the null-check message names fcmToken "FCMToken". The map and
     * the list are stored as the references given.
     */
    public User(String uid, String pairedUserId, String name, String fcmToken, String language, String os, String version, String currentQuestion, String latestAnswer, String latestReaction, Timestamp created, Boolean shouldReloadAnswers, Timestamp avatarUpdated, Timestamp lastSwappedAt, Map<String, Boolean> categoryConfig, boolean pushEnabled, boolean emailEnabled, List<String> playOrderIds) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(fcmToken, "FCMToken");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(categoryConfig, "categoryConfig");
        Intrinsics.checkNotNullParameter(playOrderIds, "playOrderIds");
        this.uid = uid;
        this.pairedUserId = pairedUserId;
        this.name = name;
        this.fcmToken = fcmToken;
        this.language = language;
        this.os = os;
        this.version = version;
        this.currentQuestion = currentQuestion;
        this.latestAnswer = latestAnswer;
        this.latestReaction = latestReaction;
        this.created = created;
        this.shouldReloadAnswers = shouldReloadAnswers;
        this.avatarUpdated = avatarUpdated;
        this.lastSwappedAt = lastSwappedAt;
        this.categoryConfig = categoryConfig;
        this.pushEnabled = pushEnabled;
        this.emailEnabled = emailEnabled;
        this.playOrderIds = playOrderIds;
    }

    /**
     * Only pairedUserId, os, version, shouldReloadAnswers, categoryConfig and pushEnabled take arguments.
     * The other fields come from user when their bit is set and otherwise become null, or false
     * for emailEnabled.
     */
    public static User copy(User user, String pairedUserId, String os, String version, Boolean shouldReloadAnswers, Map map, boolean pushEnabled, int mask) {
        // Each set bit of mask takes the matching value from user instead of the argument
        Map categoryConfig;
        String fcmToken;
        // Bit values: uid 1, pairedUserId 2, name 4, fcmToken 8, language 16, os 32, version 64,
        // currentQuestion 128, latestAnswer 256, latestReaction 512, created 1024,
        // shouldReloadAnswers 2048, avatarUpdated 4096, lastSwappedAt 8192, categoryConfig 16384,
        // pushEnabled 32768, emailEnabled 65536, playOrderIds 131072.
        String uid = (mask & 1) != 0 ? user.uid : null;
        // Example: mask = 2 keeps user.pairedUserId and ignores the pairedUserId argument; with
        // bit 2 clear the argument is used, even if it is null.
        String newPairedUserId = (mask & 2) != 0 ? user.pairedUserId : pairedUserId;
        String name = (mask & 4) != 0 ? user.name : null;
        String token = (mask & 8) != 0 ? user.fcmToken : null;
        String language = (mask & 16) != 0 ? user.language : null;
        String newOs = (mask & 32) != 0 ? user.os : os;
        String newVersion = (mask & 64) != 0 ? user.version : version;
        String currentQuestion = (mask & 128) != 0 ? user.currentQuestion : null;
        String latestAnswer = (mask & 256) != 0 ? user.latestAnswer : null;
        String latestReaction = (mask & 512) != 0 ? user.latestReaction : null;
        Timestamp created = (mask & 1024) != 0 ? user.created : null;
        Boolean newShouldReloadAnswers = (mask & 2048) != 0 ? user.shouldReloadAnswers : shouldReloadAnswers;
        Timestamp avatarUpdated = (mask & 4096) != 0 ? user.avatarUpdated : null;
        Timestamp lastSwappedAt = (mask & 8192) != 0 ? user.lastSwappedAt : null;
        // With bit 16384 clear, the map argument becomes categoryConfig, so it must then be
        // non-null to pass the check below.
        if ((mask & 16384) != 0) {
            categoryConfig = user.categoryConfig;
        } else {
            categoryConfig = map;
        }
        // Both branches take fcmToken from the bit-8 choice; only pushEnabled depends on bit 32768
        // and keeps the argument when that bit is clear.
        if ((mask & 32768) != 0) {
            fcmToken = token;
            pushEnabled = user.pushEnabled;
        } else {
            fcmToken = token;
        }
        boolean emailEnabled = (mask & 65536) != 0 ? user.emailEnabled : false;
        List<String> playOrderIds = (mask & 131072) != 0 ? user.playOrderIds : null;
        // Precondition: bits 1, 8, 16, 1024 and 131072 must be set, and os, version and map must
        // be non-null whenever their bits are clear, or the matching check throws before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(fcmToken, "FCMToken");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(newOs, "os");
        Intrinsics.checkNotNullParameter(newVersion, "version");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(categoryConfig, "categoryConfig");
        Intrinsics.checkNotNullParameter(playOrderIds, "playOrderIds");
        return new User(uid, newPairedUserId, name, fcmToken, language, newOs, newVersion, currentQuestion, latestAnswer, latestReaction, created, newShouldReloadAnswers, avatarUpdated, lastSwappedAt, categoryConfig, pushEnabled, emailEnabled, playOrderIds);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        // Compares all eighteen fields in declaration order; categoryConfig and playOrderIds use
        // their own equals, so maps and lists with the same contents match.
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.uid, user.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pairedUserId, user.pairedUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, user.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, user.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, user.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, user.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentQuestion, user.currentQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestAnswer, user.latestAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestReaction, user.latestReaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, user.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shouldReloadAnswers, user.shouldReloadAnswers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUpdated, user.avatarUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSwappedAt, user.lastSwappedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryConfig, user.categoryConfig)) {
            return false;
        }
        if (this.pushEnabled != user.pushEnabled) {
            return false;
        }
        if (this.emailEnabled != user.emailEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.playOrderIds, user.playOrderIds);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with a multiplier of 31; nullable fields add 0
        // when null and booleans add 1 or 0, so equal users hash alike.
        int hashCode = this.uid.hashCode() * 31;
        String value = this.pairedUserId;
        // Holds the hash of lastSwappedAt and stays 0 when it is null.
        int lastSwappedHash = 0;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.name;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        hashCode = ((((hashCode + this.fcmToken.hashCode()) * 31 + this.language.hashCode()) * 31 + this.os.hashCode()) * 31 + this.version.hashCode()) * 31;
        value = this.currentQuestion;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.latestAnswer;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.latestReaction;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        int hashCode2 = (hashCode + this.created.hashCode()) * 31;
        Boolean shouldReloadAnswers = this.shouldReloadAnswers;
        hashCode = (hashCode2 + (shouldReloadAnswers == null ? 0 : shouldReloadAnswers.hashCode())) * 31;
        Timestamp avatarUpdated = this.avatarUpdated;
        hashCode = (hashCode + (avatarUpdated == null ? 0 : avatarUpdated.hashCode())) * 31;
        Timestamp lastSwappedAt = this.lastSwappedAt;
        if (lastSwappedAt != null) {
            lastSwappedHash = lastSwappedAt.hashCode();
        }
        int hashCode3 = (hashCode + lastSwappedHash) * 31;
        hashCode = (((hashCode3 + this.categoryConfig.hashCode()) * 31) + (this.pushEnabled ? 1 : 0)) * 31;
        return ((hashCode + (this.emailEnabled ? 1 : 0)) * 31) + this.playOrderIds.hashCode();
    }

    @Override
    public final String toString() {
        // Covers uid through created plus an identity hash, and leaves out shouldReloadAnswers,
        // avatarUpdated, lastSwappedAt, categoryConfig, the two flags and playOrderIds.
        String fcmToken = this.fcmToken;
        String currentQuestion = this.currentQuestion;
        // System.identityHashCode identifies this object rather than its values, so two equal
        // users normally print different identifier values.
        int identityHashCode = System.identityHashCode(this);
        StringBuilder builder = new StringBuilder("User(uid='");
        builder.append(this.uid);
        builder.append("', pairedUserId=");
        builder.append(this.pairedUserId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", FCMToken='");
        builder.append(fcmToken);
        builder.append("', language='");
        builder.append(this.language);
        builder.append("', os='");
        builder.append(this.os);
        builder.append("', version='");
        builder.append(this.version);
        builder.append("', currentQuestion=");
        builder.append(currentQuestion);
        builder.append(", latestAnswer=");
        builder.append(this.latestAnswer);
        builder.append(", latestReaction=");
        builder.append(this.latestReaction);
        builder.append(", created=");
        builder.append(this.created);
        builder.append(", identifier=");
        builder.append(identityHashCode);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is the wire format: ten strings, created, the optional Boolean, two
        // timestamps, the category map, two flags and the play order list. Anything that reads
        // this parcel must consume values in exactly this sequence.
        parcel.writeString(this.uid);
        parcel.writeString(this.pairedUserId);
        parcel.writeString(this.name);
        parcel.writeString(this.fcmToken);
        parcel.writeString(this.language);
        parcel.writeString(this.os);
        parcel.writeString(this.version);
        parcel.writeString(this.currentQuestion);
        parcel.writeString(this.latestAnswer);
        parcel.writeString(this.latestReaction);
        // Timestamps go through writeParcelable, which also handles the nullable avatarUpdated and
        // lastSwappedAt.
        parcel.writeParcelable(this.created, flags);
        Boolean shouldReloadAnswers = this.shouldReloadAnswers;
        // Encodes the nullable Boolean as a presence int and then a value int: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (shouldReloadAnswers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(shouldReloadAnswers.booleanValue() ? 1 : 0);
        }
        parcel.writeParcelable(this.avatarUpdated, flags);
        parcel.writeParcelable(this.lastSwappedAt, flags);
        Map<String, Boolean> map = this.categoryConfig;
        // The map is written as its size followed by one key string and one 0/1 int for each
        // entry, in the map's iteration order; an empty map writes only 0.
        parcel.writeInt(map.size());
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeInt(((Boolean) entry.getValue()).booleanValue() ? 1 : 0);
        }
        // emailFlag starts at 1 and drops to 0 when emailEnabled is false; pushEnabled is written
        // just before it.
        int emailFlag = 1;
        parcel.writeInt(this.pushEnabled ? 1 : 0);
        if (!this.emailEnabled) {
            emailFlag = 0;
        }
        parcel.writeInt(emailFlag);
        // The play order list is written last; writeStringList records its size before the items.
        parcel.writeStringList(this.playOrderIds);
    }
}
