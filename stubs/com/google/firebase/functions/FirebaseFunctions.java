// Stand-in for Firebase Cloud Functions (com.google.firebase:firebase-functions, not served by any
// registry): the app's callables, run at once on the Firestore stand-in (see HttpsCallableReference).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
