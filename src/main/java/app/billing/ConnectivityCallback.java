/*
 * Keeps two flags, Wi-Fi and cellular, for the tracked network and turns each network event into a
 * coroutine on the owning view model's scope. It passes itself to that coroutine, which can read
 * the flags through isWifi and isCellular. onAvailable looks the capabilities up through the view
 * model's connectivityManager, onCapabilitiesChanged takes them from the event, and onLost decides
 * from the flags as they stood before the loss. Every handler first calls the superclass and logs
 * under NETWORKCALLBACK, then branches on kind to pick the view model type and coroutine.
 */
package app.billing;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import app.renbenor.NetworkStateCoroutine;
import app.renbenor.ResetLoadingCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Network callback for two view models: kind 0 casts viewModel to NetworkViewModel, any other kind
 * to RenbeNorViewModel, so a mismatched pair fails with ClassCastException on the first
 * event.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Set from hasTransport(1), TRANSPORT_WIFI; it starts false and onLost leaves it as is.
     */
    public boolean wifi;
    /**
     * Set from hasTransport(0), TRANSPORT_CELLULAR; it starts false and onLost leaves it as is.
     */
    public boolean cellular;
    /**
     * 0 selects NetworkViewModel with ConnectivityUpdateCoroutine and ConnectionLostCoroutine; any
     * other value selects RenbeNorViewModel with NetworkStateCoroutine and ResetLoadingCoroutine.
     */
    public final int kind;
    public final ViewModel viewModel;

    public ConnectivityCallback(final ViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Returns the flag as last written by onAvailable or onCapabilitiesChanged; the result does
     * not depend on kind.
     */
    public final boolean isCellular() {
        switch (this.kind) {
            case 0: {
                return this.cellular;
            }
            default: {
                return this.cellular;
            }
        }
    }

    /**
     * Same rule as isCellular, applied to the Wi-Fi flag.
     */
    public final boolean isWifi() {
        switch (this.kind) {
            case 0: {
                return this.wifi;
            }
            default: {
                return this.wifi;
            }
        }
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0: {
                super.onAvailable(network);
                Log.d("NETWORKCALLBACK", "onAvailable");
                ConnectivityManager connectivityManager = ((NetworkViewModel) this.viewModel).connectivityManager;
                // getNetworkCapabilities can return null for a network that is already gone; a
                // null manager or null capabilities both leave the two flags false.
                NetworkCapabilities capabilities = (connectivityManager == null ? null : connectivityManager.getNetworkCapabilities(network));
                this.wifi = capabilities != null && capabilities.hasTransport(1);
                this.cellular = capabilities != null && capabilities.hasTransport(0);
                NetworkViewModel networkViewModel = (NetworkViewModel) this.viewModel;
                // A new coroutine is launched for each event and earlier ones are not cancelled,
                // so several may run at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(networkViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityUpdateCoroutine(this, networkViewModel, null));
                return;
            }
            default: {
                super.onAvailable(network);
                Log.d("NETWORKCALLBACK", "onAvailable");
                ConnectivityManager connectivityManager = ((RenbeNorViewModel) this.viewModel).connectivityManager;
                NetworkCapabilities capabilities = (connectivityManager == null ? null : connectivityManager.getNetworkCapabilities(network));
                this.wifi = capabilities != null && capabilities.hasTransport(1);
                this.cellular = capabilities != null && capabilities.hasTransport(0);
                RenbeNorViewModel adViewModel = (RenbeNorViewModel) this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(adViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkStateCoroutine(this, adViewModel, null));
                return;
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0: {
                super.onCapabilitiesChanged(network, capabilities);
                Log.d("NETWORKCALLBACK", "onCapabilitiesChanged");
                // The event supplies the capabilities, so no manager lookup is needed; both flags
                // are overwritten, never merged with earlier values.
                this.wifi = capabilities.hasTransport(1);
                this.cellular = capabilities.hasTransport(0);
                NetworkViewModel networkViewModel = (NetworkViewModel) this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(networkViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityUpdateCoroutine(this, networkViewModel, null));
                return;
            }
            default: {
                super.onCapabilitiesChanged(network, capabilities);
                Log.d("NETWORKCALLBACK", "onCapabilitiesChanged");
                this.wifi = capabilities.hasTransport(1);
                this.cellular = capabilities.hasTransport(0);
                RenbeNorViewModel adViewModel = (RenbeNorViewModel) this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(adViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkStateCoroutine(this, adViewModel, null));
                return;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0: {
                super.onLost(network);
                Log.d("NETWORKCALLBACK", "onLost");
                // Count the transports that were active before the loss
                Boolean[] transports = {this.wifi, this.cellular};
                int activeCount = 0;
                for (int index = 0; index < 2; index++) {
                    if (transports[index]) {
                        activeCount++;
                    }
                }
                if (activeCount == 1) {
                    NetworkViewModel networkViewModel = (NetworkViewModel) this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(networkViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionLostCoroutine(networkViewModel, null));
                }
                return;
            }
            default: {
                super.onLost(network);
                Log.d("NETWORKCALLBACK", "onLost");
                // Count the transports that were active before the loss
                Boolean[] transports = {this.wifi, this.cellular};
                int activeCount = 0;
                for (int index = 0; index < 2; index++) {
                    if (transports[index]) {
                        activeCount++;
                    }
                }
                if (activeCount == 1) {
                    RenbeNorViewModel adViewModel = (RenbeNorViewModel) this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetLoadingCoroutine(adViewModel, null));
                }
                return;
            }
        }
    }
}
