// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served by any registry):
// keeps the installed provider factory and does nothing else; no token is ever fetched.
package com.google.firebase.appcheck;


public abstract class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck() {
            };
        }
        return instance;
    }

    private AppCheckProviderFactory factory;
    private boolean tokenAutoRefreshEnabled;

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        this.factory = factory;
        this.tokenAutoRefreshEnabled = isTokenAutoRefreshEnabled;
    }

    public void setTokenAutoRefreshEnabled(boolean isTokenAutoRefreshEnabled) {
        this.tokenAutoRefreshEnabled = isTokenAutoRefreshEnabled;
    }
}
