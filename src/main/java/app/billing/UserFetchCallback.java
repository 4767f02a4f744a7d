/*
 * Firestore snapshot listener that sets the PairingViewModel partner to the fetched user only if
 * that user's pairedUserId equals the current user's uid. Otherwise, or when the document is
 * missing, it sets the partner to null.
 */
package app.billing;

import android.util.Log;

import java.util.Objects;

import app.firestore.UserMapper;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import app.model.User;

public final class UserFetchCallback implements EventListener<DocumentSnapshot> {
    public final PairingViewModel viewModel;

    public UserFetchCallback(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override
    public final void onEvent(DocumentSnapshot obj, FirebaseFirestoreException exception) {
        DocumentSnapshot snapshot = obj;
        PairingViewModel pairingViewModel = this.viewModel;
        if (exception != null) {
            // The error is only logged and handling goes on; a null snapshot then clears the
            // partner.
            Log.d("PAIRING", "EXC: " + exception.getMessage());
        }
        Log.d("PAIRING", "Got user!");
        if (snapshot != null && snapshot.exists()) {
            Log.d("PAIRING", "User exists!");
            User pairedUser = UserMapper.fromSnapshot(snapshot);
            User user = (User) pairingViewModel.user.getValue();
            // The paired user must point back to the current user
            if (user != null && !Objects.equals(pairedUser != null ? pairedUser.pairedUserId : null, user.uid)) {
                Log.d("PAIRING", "PairedUser need to accept...");
                pairingViewModel.setPartner(null);
                return;
            } else {
                pairingViewModel.setPartner(pairedUser);
                return;
            }
        }
        Log.d("PAIRING", "User does not exist...");
        pairingViewModel.setPartner(null);
    }
}
