// Stand-in for Firebase Storage (not served by any registry): the error of a failed storage call.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int errorCode;

    StorageException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    static StorageException notFound(String path) {
        return new StorageException("Object does not exist at location: " + path, ERROR_OBJECT_NOT_FOUND);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
