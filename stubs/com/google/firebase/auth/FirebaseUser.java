// Stand-in for Firebase Auth (not served by any registry): a signed-in user.
package com.google.firebase.auth;

/**
 * Unlike Firebase's abstract FirebaseUser, this class is concrete and has only these four values.
 */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String displayName;
    private final String email;

    FirebaseUser(String uid, boolean anonymous, String displayName, String email) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
