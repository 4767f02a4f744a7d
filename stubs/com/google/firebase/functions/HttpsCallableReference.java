// Stand-in for Firebase Cloud Functions (not served by any registry): a callable that finishes at once
// without a server, with no data.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forResult(new HttpsCallableResult(null));
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }
}
