package at.talrerix.zalvelin.ui.screens.pair

import android.net.Uri
import app.model.User
import app.navigation.ConfigActions

/*
 * Pairing from the pairing screen. Two users are linked once each one's pairedUserId names the other:
 * entering the partner's code (or opening their link) writes the first half; the partner then sees a
 * pairing request (PairingViewModel.pairingStatus) and accepts it, which writes the second half.
 */

/** Pairs with the user whose pairing code was entered (a uid, or a pairing link ending in one). */
fun PairViewModel.enterPairingCode(code: String) {
    val trimmed = code.trim()
    val partnerId = if (trimmed.contains('/')) Uri.parse(trimmed).lastPathSegment ?: "" else trimmed
    requestPairing(this, partnerId)
}

/** Accepts the pairing request of [requester]. */
fun PairViewModel.acceptPairingRequest(requester: User) {
    requestPairing(this, requester.uid)
}

/**
 * Writes [partnerId] as the user's pairedUserId. The user's own code only shows the same-code notice
 * (isLoading), as opening one's own pairing link does; an empty code and a missing user do nothing.
 */
fun requestPairing(viewModel: PairViewModel, partnerId: String) {
    val user = viewModel.userManager.user.value as User? ?: return
    if (partnerId.isEmpty()) return
    if (partnerId == user.uid) {
        viewModel.isLoading.value = true
        return
    }
    viewModel.eventLogger.logEvent("pair_request")
    viewModel.userManager.updatePairedUserId(partnerId, ConfigActions.IGNORED_ERROR_2)
}
