// Stand-in for Firebase Firestore (not served by any registry): whether listeners also hear metadata-only
// changes (the in-memory database has none, so both behave alike).
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
