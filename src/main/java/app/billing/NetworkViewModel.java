package app.billing;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.lifecycle.AndroidViewModel;

import app.network.NetworkManager;

/**
 * connectivityManager starts null and is public; the callback's onAvailable treats null as no
 * transports.
 */
public final class NetworkViewModel extends AndroidViewModel implements NetworkManager {
    public final Application application;
    public ConnectivityManager connectivityManager;
    public final k0.j1_2 connectedState;
    public final ConnectivityCallback networkCallback;

    public NetworkViewModel(android.app.Application application) {
        super(application);
        this.application = application;
        this.connectedState = ye.u_2.U(Boolean.FALSE);
        // Kind 0 makes the callback cast back to this class.
        this.networkCallback = new ConnectivityCallback(this, 0);
    }
}
