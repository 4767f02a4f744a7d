@file:JvmName("ProfileUpdates")

package app.profile

import android.graphics.Bitmap
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.model.User
import at.talrerix.zalvelin.state.ProfileState
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel

/*
 * How ProfileViewModel.currentProfile follows its sources: the user and the partner (names), the
 * partner's avatar, the answers (streak and answer count) and the stored relationship start (days
 * together). Every change publishes the profile as profileUiState.
 */

/** The user's name changed (or the user was loaded or cleared). */
fun applyUser(model: ProfileViewModel, user: User?) {
    model.currentProfile = withStats(model, model.currentProfile.copy(name = user?.name))
    publish(model)
}

/** The partner's name changed (or the partner was loaded or cleared). */
fun applyPartner(model: ProfileViewModel, partner: User?) {
    model.currentProfile = withStats(model, model.currentProfile.copy(partnerName = partner?.name))
    publish(model)
}

/** The partner's avatar was loaded or cleared. */
fun applyPartnerAvatar(model: ProfileViewModel, avatar: Bitmap?) {
    model.currentProfile = model.currentProfile.copy(partnerAvatar = avatar)
    publish(model)
}

/** The answers changed. */
fun applyAnswers(model: ProfileViewModel) {
    model.currentProfile = withStats(model, model.currentProfile)
    publish(model)
}

/** Days together counted from the stored relationship start (see daysSinceTimestamp). */
fun ProfileViewModel.ProfileAgeCheck(days: Long) {
    currentProfile = currentProfile.copy(daysTogether = days.toInt())
    publish(this)
}

/** Days together after a new relationship start was stored (see timestampToDays). */
fun ProfileViewModel.ProfileAgeUpdate(days: Long) {
    ProfileAgeCheck(days)
}

/**
 * Streak and answer count of the current pair. The streak tolerates single missed days while premium
 * is active; both stay 0 until user and partner are loaded.
 */
private fun withStats(model: ProfileViewModel, profile: uistate.ProfileState): uistate.ProfileState {
    val pairing = model.userManager as PairingViewModel
    val user = pairing.user.value as User?
    val partner = pairing.partner.value as User?
    if (user == null || partner == null) {
        return profile.copy(streak = 0, answerCount = 0)
    }
    val answers = (model.questionManager as QuestionManager).getAnswers().value
    val premium = pairing.reminderNeeded.value as Boolean
    val streak = ProfileViewModel.calculateStreak(model, user.uid, partner.uid, answers, premium)
    val count = answers.count { it.answeredBy == user.uid && it.answeredFor == partner.uid }
    return profile.copy(streak = streak, answerCount = count)
}

/** Shows the profile once a user is signed in; before that the screen waits. */
private fun publish(model: ProfileViewModel) {
    val user = (model.userManager as PairingViewModel).user.value as User?
    model.profileUiState.value = if (user != null) ProfileState.Success(model.currentProfile) else ProfileState.Loading
}

/** The value a ProfileFieldSelector of [kind] reads (0 user, 1 partner, 2 partner avatar, 3 answers). */
fun selectField(model: ProfileViewModel, kind: Int): Any? = when (kind) {
    0 -> model.nameState.value
    1 -> model.emailState.value
    2 -> model.partnerAvatar.value
    else -> (model.questionManager as QuestionManager).getAnswers().value
}

