@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.compose

import app.model.Answer
import java.time.Instant
import app.zalvelin.compose.ComposeHelpers as AnswerHelpers

// Answer helpers of the question manager and the history (area A part of app.compose.ComposeHelpers),
// under the names those callers use. The app's own implementation is the first-commit one in
// app.zalvelin.compose.ComposeHelpers (latestKnock / filterKnocks / hasMutualKnocks / timestamp,
// where "Knock" is app.model.Answer); these hand on to it.

/** When the answer was given: its original date, else the time part of its ULID id. */
fun getUlidTimestamp(answer: Answer): Instant = AnswerHelpers.timestamp(answer)

/** The answers that uid gave for forUser, in list order (a null user matches every answer). */
@Suppress("UNCHECKED_CAST")
fun filterByUsers(uid: String?, forUser: String?, answers: List<*>): ArrayList<Answer> =
    AnswerHelpers.filterKnocks(uid, forUser, answers as List<Answer>)

/** The latest answer that uid gave for forUser, or null. */
@Suppress("UNCHECKED_CAST")
fun findFirstMatch(uid: String, forUser: String, answers: List<*>): Answer? =
    AnswerHelpers.latestKnock(uid, forUser, answers as List<Answer>)

/** Whether the answers hold one of userId for partnerId and one of partnerId for userId. */
@Suppress("UNCHECKED_CAST")
fun areMutuallyLinked(userId: String, partnerId: String, answers: List<*>): Boolean =
    AnswerHelpers.hasMutualKnocks(userId, partnerId, answers as List<Answer>)
