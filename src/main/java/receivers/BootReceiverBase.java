/*
 * Receiver base that injects the subclass's dependencies before its own onReceive logic runs. Each
 * onReceive calls inject. Inject asks the component obtained from the context to inject this
 * receiver as a BootReceiver, at most once per receiver instance.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import at.talrerix.zalvelin.receiver.BootReceiver;
import at.talrerix.zalvelin.receiver.BootReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BootReceiver (Hilt_BootReceiver): injects the receiver's members from the
 * application's component on the first onReceive.
 */
public abstract class BootReceiverBase extends BroadcastReceiver {
    /**
     * The field is volatile, so a thread that reads true outside the lock also sees the fields
     * that injection set.
     */
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    /**
     * Subclasses must call super.onReceive before using injected fields, or those fields stay
     * unset.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from injecting twice.
                if (!injected) {
                    ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver(UnsafeCasts.<BootReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
