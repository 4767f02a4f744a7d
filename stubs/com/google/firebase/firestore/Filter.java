// Stand-in for Firebase Firestore (not served by any registry): a field condition of a query.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class Filter {
    final FieldPath field;
    final String operator;
    final Object value;

    private Filter(FieldPath field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static Filter equalTo(FieldPath field, Object value) {
        return new Filter(field, "==", value);
    }

    public static Filter equalTo(String field, Object value) {
        return equalTo(FieldPath.fromDotSeparatedPath(field), value);
    }

    public static Filter greaterThan(FieldPath field, Object value) {
        return new Filter(field, ">", value);
    }

    public static Filter lessThan(FieldPath field, Object value) {
        return new Filter(field, "<", value);
    }

    public static Filter arrayContains(FieldPath field, Object value) {
        return new Filter(field, "array-contains", value);
    }

    /** Whether the document (its id and fields) passes; a document without the field never passes. */
    boolean matches(String documentId, Map<String, Object> data) {
        // The id is compared as a plain string, so a DocumentReference value never matches here,
        // whereas Firestore accepts either an id string or a DocumentReference in a documentId()
        // filter.
        Object actual = field.isDocumentId() ? documentId : Query.valueAt(data, field);
        if (actual == null && !field.isDocumentId() && !Query.hasValueAt(data, field)) {
            return false;
        }
        switch (operator) {
            case "==":
                return FirebaseFirestore.valuesEqual(actual, value);
            case "array-contains":
                return actual instanceof List && FirebaseFirestore.containsValue((List<?>) actual, value);
            default: {
                Object expected = FirebaseFirestore.normalize(value);
                if (FirebaseFirestore.typeRank(actual) != FirebaseFirestore.typeRank(expected)) {
                    return false;
                }
                int order = FirebaseFirestore.compareValues(actual, expected);
                return operator.equals(">") ? order > 0 : order < 0;
            }
        }
    }
}
