@file:JvmName("AnswerUtils")

package answers

import app.model.Answer

private const val CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

/**
 * When the answer was given, in epoch seconds: its originalDate when it was edited, otherwise the
 * time in its id (a ULID, whose first ten characters hold the milliseconds); 0 for an id that is no
 * ULID.
 */
fun getEpochSecond(answer: Answer): Long {
    answer.originalDate?.let { return it.epochSecond }
    val id = answer.id
    if (id.length < 10) return 0L
    var millis = 0L
    for (i in 0 until 10) {
        val digit = CROCKFORD.indexOf(id[i].uppercaseChar())
        if (digit < 0) return 0L
        millis = (millis shl 5) or digit.toLong()
    }
    return millis / 1000
}

/** True when [answers] hold an answer of [userId] to [partnerId] and one of [partnerId] to [userId]. */
fun bothAnswered(userId: String, partnerId: String, answers: List<Answer>): Boolean =
    answers.any { it.answeredBy == userId && it.answeredFor == partnerId } &&
        answers.any { it.answeredBy == partnerId && it.answeredFor == userId }

/** The answers [userId] gave to [partnerId], in list order. */
fun answersFrom(userId: String, partnerId: String, answers: List<Answer>): List<Answer> =
    answers.filter { it.answeredBy == userId && it.answeredFor == partnerId }
