package sync;

import app.navigation.ConfigActions;

/**
 * Why the pairing of the user changes, with the completion that PairingViewModel.updatePairedUserId
 * gets for it. PARTNER_REMOVAL: the user removed the partner in the settings; a failed write is
 * dropped (the partner stays, the dialog is already closed).
 */
public enum UpdateSource {
    PARTNER_REMOVAL(ConfigActions.IGNORED_ERROR_2);

    public final ConfigActions onDone;

    UpdateSource(ConfigActions onDone) {
        this.onDone = onDone;
    }
}
