/*
 * Sets or clears the partner-specific avatar for the signed-in user after an image pick. It casts
 * the view model's userManager to PairingViewModel and needs both a current user and a partner. It
 * builds a storage path from both uids. A null selection deletes that object; otherwise
 * AvatarUploadCoroutine runs the upload on the IO dispatcher.
 */
package app.profile

import android.net.Uri
import android.util.Log
import app.billing.AvatarUploadCoroutine
import app.billing.PairingViewModel
import app.model.User
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.handleImageSelected(select: Uri?) {
            val onResult: (Throwable?) -> Unit = {}
            val pairing = userManager as PairingViewModel
            val user = pairing.user.value as User?
            if (user == null) {
                onResult(Error("user not logged in"))
                return
            }
            val partner = pairing.partner.value as User?
            if (partner == null) {
                onResult(Error("user not paired"))
                return
            }
            // Example: user uid a1 and partner uid b2 give User/a1/avatars/b2.jpg, so each pairing
            // has its own file.
            val avatarRef = pairing.storage.reference.child("User/" + user.uid + "/avatars/" + partner.uid + ".jpg")
            if (select == null) {
                // No image selected: remove the stored avatar
                try {
                    avatarRef.delete().addOnSuccessListener { onResult(null) }
                } catch (e: Exception) {
                    Log.d("DEBUG", "error deleting avatar")
                }
            } else {
                pairing.loaded.value = true
                withContext(Dispatchers.IO) {
                    (AvatarUploadCoroutine(pairing, select, avatarRef, user, onResult, partner, null) as suspend CoroutineScope.() -> Unit)()
                }
            }
        }
