/*
 * Callback contract whose single method hands an application Context to the implementer.
 */
package app.startup;

import android.content.Context;

public interface ContextCallback {
    void attachContext(Context appContext);
}
