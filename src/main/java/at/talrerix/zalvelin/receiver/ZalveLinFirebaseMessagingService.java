/*
 * Handles push messages and token refreshes. A data message whose type is answerEdit makes the
 * question manager reload answers for the current partner and the signed-in user's uid. A new
 * messaging token is passed to the pairing manager. Both managers are assigned from outside and
 * cast to their concrete classes; reading one that is still null throws an uninitialised-property
 * exception.
 */
package at.talrerix.zalvelin.receiver;

import app.billing.PairingViewModel;
import app.billing.QuestionManager;


import kotlin.jvm.internal.Intrinsics;

import ads.knock.UnitSupplier;

import managers.PairingActions;
import managers.PurchaseStore;

import com.google.firebase.messaging.RemoteMessage;

import app.model.User;

import receivers.MessagingServiceBase;

public final class ZalveLinFirebaseMessagingService extends MessagingServiceBase {
    public PairingActions userManager;
    public PurchaseStore questionManager;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without data are ignored, and a missing type key yields null, which matches no
        // type.
        if (!remoteMessage.getData().isEmpty()) {
            String type = remoteMessage.getData().get("type");
            if (Intrinsics.areEqual(type, "answerEdit")) {
                PairingActions userManager = this.userManager;
                if (userManager == null) Intrinsics.throwUninitializedPropertyAccessException("userManager");
                User self = (User)((PairingViewModel)userManager).user.getValue();
                // With no signed-in user, or no partner in the next check, there is nothing to
                // reload, so the message is dropped.
                if (self == null) return;
                userManager = this.userManager;
                if (userManager == null) Intrinsics.throwUninitializedPropertyAccessException("userManager");
                User partner = (User)((PairingViewModel)userManager).partner.getValue();
                if (partner == null) return;
                PurchaseStore questionManager = this.questionManager;
                if (questionManager == null) Intrinsics.throwUninitializedPropertyAccessException("questionManager");
                UnitSupplier source = UnitSupplier.INSTANCE;
                ((QuestionManager)questionManager).reloadAnswers(partner, self.uid, "0", source);
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // This runs whenever the messaging library issues a token. The pairing manager must
        // already be set, or the call throws before the token is forwarded.
        Intrinsics.checkNotNullParameter(token, "token");
        PairingActions userManager = this.userManager;
        if (userManager == null) Intrinsics.throwUninitializedPropertyAccessException("userManager");
        ((PairingViewModel)userManager).updateFcmToken(token);
    }
}
