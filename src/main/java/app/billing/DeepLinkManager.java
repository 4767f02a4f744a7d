package app.billing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import managers.PairingActions;

/**
 * App-wide holder (one instance from the singleton component) of the pairing view model and the
 * pairing deep link that is waiting to be handled: the partner uid taken from the last path segment
 * of an opened link, or null.
 */
public final class DeepLinkManager {
    public final PairingActions pairingViewModel;
    public final MutableState<String> pendingDeepLink;

    public DeepLinkManager(PairingActions pairingViewModel) {
        this.pairingViewModel = pairingViewModel;
        this.pendingDeepLink = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
