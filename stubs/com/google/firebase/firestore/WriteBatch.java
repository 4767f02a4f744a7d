// Stand-in for Firebase Firestore (not served by any registry): writes that commit together, all or none.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<FirebaseFirestore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        // A FieldValue.delete() in data simply removes the field here, whereas Firestore throws
        // IllegalArgumentException for it in set() without merge.
        return add(documentRef, 0, toFields(data));
    }

    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        return add(documentRef, 1, toFields(data));
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        return add(documentRef, 2, new LinkedHashMap<>(data));
    }

    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            Object key = moreFieldsAndValues[i];
            // A key that is neither a String nor a FieldPath fails with ClassCastException, not
            // Firestore's IllegalArgumentException.
            data.put(key instanceof FieldPath ? key.toString() : (String) key, moreFieldsAndValues[i + 1]);
        }
        return add(documentRef, 2, data);
    }

    public WriteBatch delete(DocumentReference documentRef) {
        return add(documentRef, 3, null);
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        return firestore.commit(writes);
    }

    private WriteBatch add(DocumentReference documentRef, int kind, Map<String, Object> data) {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        writes.add(new FirebaseFirestore.Write(documentRef.getPath(), kind, data));
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toFields(Object data) {
        if (data instanceof Map) {
            return new LinkedHashMap<>((Map<String, Object>) data);
        }
        return FirebaseFirestore.beanToMap(data);
    }
}
