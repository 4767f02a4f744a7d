// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry): keeps the
// users of this process and a current user; signs in without a network (anonymously, or with a Google
// credential whose ID token names the account). Auth state listeners hear the current state when added
// and every change after that, on the main thread.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /** Users by the key of their credential ("google.com:" + ID token); anonymous users are not kept. */
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps a current anonymous user; otherwise makes a new one. */
    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null || !user.isAnonymous()) {
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), true, null, null);
            setCurrentUser(user);
        }
        return Tasks.forResult(new AuthResultImpl(user));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String key = credential.getProvider() + ":" + credential.token;
        FirebaseUser user;
        synchronized (users) {
            user = users.get(key);
            if (user == null) {
                String uid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                user = new FirebaseUser(uid, false, null, null);
                users.put(key, user);
            }
        }
        setCurrentUser(user);
        return Tasks.forResult(new AuthResultImpl(user));
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
        }
    }

    private static final class AuthResultImpl implements AuthResult {
        private final FirebaseUser user;

        AuthResultImpl(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
