// Stand-in for Firebase Firestore (not served by any registry): a field path, or the document id.
package com.google.firebase.firestore;

import java.util.Arrays;

/**
 * Unlike Firestore, empty field names are accepted, both from of and from dot paths such as
 * "a..b", where Firestore throws IllegalArgumentException.
 */
public final class FieldPath {
    private static final FieldPath DOCUMENT_ID = new FieldPath(new String[]{"__name__"});

    final String[] segments;

    private FieldPath(String[] segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new FieldPath(fieldNames.clone());
    }

    public static FieldPath documentId() {
        return DOCUMENT_ID;
    }

    static FieldPath fromDotSeparatedPath(String path) {
        return new FieldPath(path.split("\\.", -1));
    }

    boolean isDocumentId() {
        return this == DOCUMENT_ID;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && Arrays.equals(segments, ((FieldPath) other).segments);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(segments);
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
