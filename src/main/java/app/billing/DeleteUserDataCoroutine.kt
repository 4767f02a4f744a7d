package app.billing

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.model.User
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Deletes the current user's stored files, answers, reactions and user document.
 * Firestore deletes are committed in batches of at most 500 operations.
 */
suspend fun PairingViewModel.deleteUserData() {
    val user = this.user.value as User? ?: return
    val uid = user.uid ?: return
    // Not awaited, and not undone if the Firestore deletes below fail.
    storage.reference.child("User/$uid").delete()
    val answers = (questionManager as QuestionManager).getAnswers().value
    val reactions = (questionManager as QuestionManager).getReactions().value
    try {
        var batch = fireStore.batch()
        val answerCollection = usersCollection.document(uid).collection("Answer")
        val reactionCollection = usersCollection.document(uid).collection("Reaction")
        val answerDocs = answers.map { answerCollection.document(it.id) }
        val reactionDocs = reactions.flatMap { (_, list) -> list.map { reactionCollection.document(it.id) } }
        var count = 0
        for (item in reactionDocs + answerDocs) {
            (item as? DocumentReference)?.let {
                batch.delete(it)
                count++
            }
            // A Firestore batch holds at most 500 writes; a committed batch cannot be reused, so a
            // new one starts.
            if (count >= 500) {
                batch.commit().await()
                count = 0
                batch = fireStore.batch()
            }
        }
        // Commits the remainder; an empty batch is skipped.
        if (count > 0) {
            batch.commit().await()
        }
        // Runs only after every batch has committed.
        usersCollection.document(uid).delete().await()
        Log.d("DELETED", "deleted user $uid")
        eventLogger.analytics.logEvent("database_write", bundleOf("source" to "delete_profile"))
        // Signs out without writing the token to the deleted document; signing out clears the user.
        clearFcmToken(false)
        // Not awaited; this function returns before the cache is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            clearCache()
        }
    } catch (e: Exception) {
        // Batches already committed stay deleted, and clearFcmToken is skipped.
        e.printStackTrace()
        Log.d("DELETED", "error deleting")
    }
}
