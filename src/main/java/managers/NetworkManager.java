package managers;

import androidx.compose.runtime.State;

/**
 * Connectivity (app.billing.NetworkViewModel) as the dependency graph hands it out.
 */
public interface NetworkManager {
    /** True while a network is available. */
    State<Boolean> getConnectedState();
}
