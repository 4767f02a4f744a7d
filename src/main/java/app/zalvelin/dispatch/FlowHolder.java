package app.zalvelin.dispatch;

import util.AppContainer;

/**
 * Holds one mutable flow reference, null until a caller assigns it.
 */
public final class FlowHolder {
    public AppContainer flow;
}
