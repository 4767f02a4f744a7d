/*
 * Stores a requested username locally and starts the remote update for the signed-in user. It
 * returns early when there is no user. It writes the name under the onboarding key in shared
 * preferences and logs an update_username event. Then it runs UsernameUpdateCoroutine on the main
 * dispatcher.
 */
package app.profile

import app.billing.PairingViewModel
import app.billing.UsernameUpdateCoroutine
import app.input.UsernameRequest
import app.model.User
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.handleUsernameUpdate(request: UsernameRequest) {
            if ((userManager as PairingViewModel).user.value == null) return
            val username = request.content.username
            val onResult: (Throwable?) -> Unit = {}
            val pairing = userManager as PairingViewModel
            val user = pairing.user.value as User?
            if (user == null) {
                onResult(Error("User not logged in"))
                return
            }
            val prefManager = pairing.sharedPrefs
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the new name is readable before the coroutine starts.
            prefManager.preferences.edit().putString(prefManager.onboardingUsernameKey, username).apply()
            pairing.eventLogger.logEvent("update_username")
            withContext(Dispatchers.Main) {
                UsernameUpdateCoroutine(pairing, user, username, onResult)
            }
        }
