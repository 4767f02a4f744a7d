// Stand-in for Firebase Firestore (not served by any registry): the state of one document when it was read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike Firestore's snapshot, this one has no metadata and no toObject mapping to a class.
 */
public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.deepCopy(data);
    }

    public boolean contains(String field) {
        return data != null && Query.hasValueAt(data, FieldPath.fromDotSeparatedPath(field));
    }

    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

    public Object get(FieldPath fieldPath) {
        return data == null ? null : Query.valueAt(getData(), fieldPath);
    }

    /**
     * Another type throws ClassCastException here and in the typed getters below; Firestore throws
     * a RuntimeException naming the field and type.
     */
    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Date getDate(String field) {
        Timestamp value = getTimestamp(field);
        return value == null ? null : value.toDate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && ((DocumentSnapshot) other).reference.equals(reference)
                && Objects.equals(((DocumentSnapshot) other).data, data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reference, data);
    }
}
