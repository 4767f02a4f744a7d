package app.billing;

import android.util.Log;

import java.util.Objects;

import app.firestore.UserMapper;
import app.model.User;

/**
 * Listener for the partner lookup; every outcome ends in a setPartner call.
 */
public final class UserFetchCallback implements pd.h_2 {
    public final PairingViewModel viewModel;

    public UserFetchCallback(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override
    public final void a(Object obj, pd.p_2 exception) {
        pd.g_2 snapshot = (pd.g_2) obj;
        PairingViewModel pairingViewModel = this.viewModel;
        // An exception is only logged; a null or missing snapshot then clears the partner.
        if (exception != null) {
            Log.d("PAIRING", "EXC: " + exception.getMessage());
        }
        Log.d("PAIRING", "Got user!");
        if (snapshot != null && snapshot.a()) {
            Log.d("PAIRING", "User exists!");
            User pairedUser = UserMapper.fromSnapshot(snapshot);
            User user = (User) pairingViewModel.user.getValue();
            // The paired user must point back to the current user
            if (user != null && !Objects.equals(pairedUser != null ? pairedUser.partnerId : null, user.id)) {
                Log.d("PAIRING", "PairedUser need to accept...");
                pairingViewModel.setPartner(null);
                return;
            } else {
                // Also reached when no current user is loaded, so then the back link is not
                // checked.
                pairingViewModel.setPartner(pairedUser);
                return;
            }
        }
        Log.d("PAIRING", "User does not exist...");
        pairingViewModel.setPartner(null);
    }
}
