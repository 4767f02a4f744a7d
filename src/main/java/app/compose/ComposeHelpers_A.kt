@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.compose

import app.model.Answer
import java.time.Instant

// Answer helpers of the question manager and the history (area A part of app.compose.ComposeHelpers).

private const val CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

/**
 * The time part of the answer's ULID id: its first ten characters are the milliseconds since the
 * epoch in Crockford base 32. An id that is not a ULID gives the epoch.
 */
fun getUlidTimestamp(answer: Answer): Instant {
    val id = answer.id ?: return Instant.EPOCH
    if (id.length < 10) return Instant.EPOCH
    var millis = 0L
    for (i in 0 until 10) {
        val digit = CROCKFORD.indexOf(id[i].uppercaseChar())
        if (digit < 0) return Instant.EPOCH
        millis = millis * 32 + digit
    }
    return Instant.ofEpochMilli(millis)
}

/** The answers that uid gave for forUser, in list order. */
fun filterByUsers(uid: String?, forUser: String?, answers: List<*>): ArrayList<Answer> {
    val result = ArrayList<Answer>()
    for (item in answers) {
        val answer = item as Answer
        if (answer.answeredBy == uid && answer.answeredFor == forUser) result.add(answer)
    }
    return result
}

/**
 * The latest answer that uid gave for forUser (the greatest id; ULID ids grow with time), or null.
 */
fun findFirstMatch(uid: String?, forUser: String?, answers: List<*>): Answer? =
    filterByUsers(uid, forUser, answers).maxWithOrNull(compareBy<Answer> { it.id })

/** Whether the answers hold one of userId for partnerId and one of partnerId for userId. */
fun areMutuallyLinked(userId: String?, partnerId: String?, answers: List<*>): Boolean =
    filterByUsers(userId, partnerId, answers).isNotEmpty() && filterByUsers(partnerId, userId, answers).isNotEmpty()
