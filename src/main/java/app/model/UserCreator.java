package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a User back from a parcel in the order User.writeToParcel writes it.
 */
public final class UserCreator implements Parcelable.Creator<User> {

    @Override
    public User createFromParcel(Parcel parcel) {
        String uid = parcel.readString();
        String pairedUserId = parcel.readString();
        String name = parcel.readString();
        String fcmToken = parcel.readString();
        String language = parcel.readString();
        String os = parcel.readString();
        String version = parcel.readString();
        String currentQuestion = parcel.readString();
        String latestAnswer = parcel.readString();
        String latestReaction = parcel.readString();
        ClassLoader loader = Timestamp.class.getClassLoader();
        Timestamp created = parcel.readParcelable(loader);
        // 0 alone for null, otherwise 1 followed by the value.
        Boolean shouldReloadAnswers = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
        Timestamp avatarUpdated = parcel.readParcelable(loader);
        Timestamp lastSwappedAt = parcel.readParcelable(loader);
        int size = parcel.readInt();
        Map<String, Boolean> categoryConfig = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            categoryConfig.put(parcel.readString(), parcel.readInt() != 0);
        }
        boolean pushEnabled = parcel.readInt() != 0;
        boolean emailEnabled = parcel.readInt() != 0;
        List<String> playOrderIds = parcel.createStringArrayList();
        return new User(uid, pairedUserId, name, fcmToken, language, os, version, currentQuestion, latestAnswer,
                latestReaction, created, shouldReloadAnswers, avatarUpdated, lastSwappedAt, categoryConfig, pushEnabled,
                emailEnabled, playOrderIds);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
