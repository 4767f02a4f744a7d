// Stand-in for Firebase Firestore (not served by any registry): the sentinels that set() and update()
// resolve against the stored document (server time, delete, increment, array union/remove).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike Firestore, which returns one shared instance from delete and from serverTimestamp, each
 * call here makes a new sentinel.
 */
public abstract class FieldValue {
    static final int DELETE = 0;
    static final int SERVER_TIMESTAMP = 1;
    static final int INCREMENT = 2;
    static final int ARRAY_UNION = 3;
    static final int ARRAY_REMOVE = 4;

    final int kind;
    final Object operand;

    FieldValue(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    private static final class Sentinel extends FieldValue {
        Sentinel(int kind, Object operand) {
            super(kind, operand);
        }
    }

    public static FieldValue delete() {
        return new Sentinel(DELETE, null);
    }

    public static FieldValue serverTimestamp() {
        return new Sentinel(SERVER_TIMESTAMP, null);
    }

    public static FieldValue increment(long l) {
        return new Sentinel(INCREMENT, l);
    }

    public static FieldValue increment(double l) {
        return new Sentinel(INCREMENT, l);
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> list = Arrays.asList(elements);
        return new Sentinel(ARRAY_UNION, list);
    }

    public static FieldValue arrayRemove(Object... elements) {
        List<Object> list = Arrays.asList(elements);
        return new Sentinel(ARRAY_REMOVE, list);
    }
}
