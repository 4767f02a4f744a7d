package app.billing

import app.model.User

/**
 * Writes [username] as the user's "name" and, once stored, into the loaded user; [onResult] gets null
 * or the write's Error. Without a loaded user nothing is written.
 */
@Suppress("FunctionName")
fun UsernameUpdateCoroutine(viewModel: PairingViewModel, user: User, username: String, onResult: (Throwable?) -> Unit) {
    viewModel.updateUser(mapOf("name" to username)) { error: Any? ->
        if (error == null) {
            val current = viewModel.user.value as User?
            if (current != null && current.uid == user.uid) {
                viewModel.setUser(
                    User(
                        current.uid, current.pairedUserId, username, current.fcmToken, current.language, current.os,
                        current.version, current.currentQuestion, current.latestAnswer, current.latestReaction,
                        current.created, current.shouldReloadAnswers, current.avatarUpdated, current.lastSwappedAt,
                        current.categoryConfig, current.pushEnabled, current.emailEnabled, current.playOrderIds,
                    )
                )
            }
        }
        onResult(error as Throwable?)
    }
}
