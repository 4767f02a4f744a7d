/*
 * Reads a Firestore user snapshot into a User, passing nullable fields through as read and filling
 * gaps in the others: empty strings for token, language, os and version, a zero timestamp for a
 * missing creation time, and an empty map or list when a field is missing or of another type.
 */
package app.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.User;

/**
 * Builds a User from a user document ("User/{uid}"). The document's field names differ from some of
 * User's: "FCMToken" is fcmToken, "premiumExpiry" is lastSwappedAt, "allowShowAnswers" is pushEnabled
 * and "canResetPremiumExpiry" is emailEnabled (true while the field is missing, as for a new user).
 */
public final class UserMapper {

    private UserMapper() {
    }

    /** Returns null for a missing document. */
    public static User fromSnapshot(DocumentSnapshot snapshot) {
        // A null snapshot and a document that does not exist both yield null, so callers must
        // handle it.
        if (snapshot == null || !snapshot.exists()) {
            return null;
        }
        Timestamp created = snapshot.getTimestamp("created");
        // allowShowAnswers becomes pushEnabled only when it is stored as true; a missing field or
        // false gives false.
        return new User(
                snapshot.getId(),
                snapshot.getString("pairedUserId"),
                snapshot.getString("name"),
                orEmpty(snapshot.getString("FCMToken")),
                orEmpty(snapshot.getString("language")),
                orEmpty(snapshot.getString("os")),
                orEmpty(snapshot.getString("version")),
                snapshot.getString("currentQuestion"),
                snapshot.getString("latestAnswer"),
                snapshot.getString("latestReaction"),
                created != null ? created : new Timestamp(0L, 0),
                snapshot.getBoolean("shouldReloadAnswers"),
                snapshot.getTimestamp("avatarUpdated"),
                snapshot.getTimestamp("premiumExpiry"),
                booleanMap(snapshot.get("categoryConfig")),
                Boolean.TRUE.equals(snapshot.getBoolean("allowShowAnswers")),
                !Boolean.FALSE.equals(snapshot.getBoolean("canResetPremiumExpiry")),
                stringList(snapshot.get("playOrderIds")));
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * Keeps entries whose value is a Boolean, keyed by the key's string form, in iteration order:
     * {"a": true, "b": "yes"} gives {"a": true}; a non-map gives an empty map.
     */
    private static Map<String, Boolean> booleanMap(Object value) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() instanceof Boolean) {
                    result.put(String.valueOf(entry.getKey()), (Boolean) entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * Keeps only String elements, in order: ["x", 3, "y"] gives ["x", "y"]; a non-list gives an
     * empty list.
     */
    private static List<String> stringList(Object value) {
        List<String> result = new ArrayList<>();
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element instanceof String) {
                    result.add((String) element);
                }
            }
        }
        return result;
    }
}
