package app.startup;

import app.action.ActionBinder;
import app.action.ActionHandler;
import app.action.ActionMap;

/**
 * Pairs a service class with its handler. Both fields are fixed at construction.
 */
public final class ServiceBinding implements ActionBinder {

    public final Class<?> serviceClass;
    public final ActionHandler connection;

    public ServiceBinding(
            final Class<?> serviceClass,
            final ActionMap connection
    ) {
        this.serviceClass = serviceClass;
        // The ActionMap argument is stored under the ActionHandler type, so only that interface is
        // visible afterward.
        this.connection = connection;
    }
}
