/*
 * Service base that creates its dependency component lazily and injects the subclass while
 * onCreate runs. ComponentManager builds one ServiceComponentManager per service.
 * GeneratedComponent delegates to that manager. Inject casts the resulting component to
 * ServiceInjector and injects this service as a ZalveLinFirebaseMessagingService, at most once per
 * instance.
 */
package receivers;

import androidx.annotation.CallSuper;

import at.talrerix.zalvelin.receiver.ZalveLinFirebaseMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import services.ServiceInjector;

/**
 * Base of the messaging service (Hilt_ZalveLinFirebaseMessagingService): builds the service
 * component and injects the service's members in onCreate, before the platform delivers messages.
 */
public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the unlocked null check in componentManager sees a fully
     * constructed manager once it is non-null.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This is a plain flag: inject is reached from onCreate, which the platform calls on the main
     * thread.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are already set when anything after
        // onCreate uses them.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked creation: the check inside the lock keeps concurrent first callers from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so if injection throws, a later inject
            // call does not try again.
            injected = true;
            ((ServiceInjector) generatedComponent())
                    .injectZalveLinFirebaseMessagingService(UnsafeCasts.<ZalveLinFirebaseMessagingService>unsafeCast(this));
        }
    }
}
