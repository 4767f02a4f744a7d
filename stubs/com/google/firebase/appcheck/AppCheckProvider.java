// Stand-in for Firebase App Check (not served by any registry): an attestation provider (does nothing here).
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
