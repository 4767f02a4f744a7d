package app.billing;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.lifecycle.AndroidViewModel;

import managers.NetworkManager;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * connectivityManager is null when the system has none; the callback's onAvailable treats null as no
 * transports.
 */
public final class NetworkViewModel extends AndroidViewModel implements NetworkManager {
    public final Application application;
    public ConnectivityManager connectivityManager;
    public final androidx.compose.runtime.MutableState connectedState;
    public final ConnectivityCallback networkCallback;

    public NetworkViewModel(android.app.Application application) {
        super(application);
        this.application = application;
        this.connectedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Kind 0 makes the callback cast back to this class.
        this.networkCallback = new ConnectivityCallback(this, 0);
        // Watches the default network from here on; the callback keeps connectedState current.
        this.connectivityManager = (ConnectivityManager) application.getSystemService(ConnectivityManager.class);
        if (this.connectivityManager != null) {
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final androidx.compose.runtime.State<Boolean> getConnectedState() {
        return this.connectedState;
    }
}
