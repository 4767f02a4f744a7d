package app.question

import app.model.Question
import java.time.LocalDateTime

/**
 * State of today's answers as the today screen shows it (TodayViewModel.answerState): not answered
 * yet, answered by the user only, or one of the cases below once the partner answered.
 */
sealed class AnswerStatus {
    /** The user has not answered today's question yet. */
    data object Open : AnswerStatus()

    /** The user answered; the partner has not answered yet. */
    data object Answered : AnswerStatus()

    companion object {
        @JvmField
        val OPEN: AnswerStatus = Open

        @JvmField
        val ANSWERED: AnswerStatus = Answered
    }
}

/** Both answered the question today: the answers can be shown. */
data class AnswerReady(@JvmField val question: Question) : AnswerStatus()

/** The partner answered today and the partner's answer stays locked until the user answers. */
data class AnswerLocked(@JvmField val question: Question) : AnswerStatus()

/** The partner answered; the user sees when (time is when the state was computed). */
data class AnswerWithTime(@JvmField val question: Question, @JvmField val time: LocalDateTime) : AnswerStatus()
