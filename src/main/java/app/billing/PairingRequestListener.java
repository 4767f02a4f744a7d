package app.billing;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.firestore.UserMapper;
import app.model.User;

/**
 * Listener of the pairing-requests query (users whose pairedUserId is the current user's uid). Kind
 * 0 publishes the requesting users, oldest request first by document order, to
 * PairingViewModel.pairingStatus; the current user's own document never counts as a request.
 */
public final class PairingRequestListener implements EventListener<QuerySnapshot> {
    public final int kind;
    public final PairingViewModel viewModel;
    public final User currentUser;

    public PairingRequestListener(int kind, PairingViewModel viewModel, User currentUser) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.currentUser = currentUser;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException exception) {
        // An error is only logged; the requests shown so far stay.
        if (exception != null || snapshot == null) {
            Log.d("PAIRING", "requests error: " + (exception != null ? exception.getMessage() : null));
            return;
        }
        List<User> requests = new ArrayList<>();
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            User requester = UserMapper.fromSnapshot(document);
            if (requester != null && !Objects.equals(requester.uid, currentUser.uid)) {
                requests.add(requester);
            }
        }
        Log.d("PAIRING", "Got " + requests.size() + " requests");
        viewModel.pairingStatus.setValue(requests);
    }
}
