package uistate

import android.graphics.Bitmap

/**
 * What the profile screen shows: the user's and the partner's names, the streak (days in a row on
 * which both answered), the number of the user's answers to the partner, the days together since the
 * stored relationship start, and the partner's avatar.
 */
data class ProfileState(
    val name: String?,
    val partnerName: String?,
    val streak: Int,
    val answerCount: Int,
    val daysTogether: Int,
    val partnerAvatar: Bitmap?,
)
