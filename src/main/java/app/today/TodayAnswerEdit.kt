@file:JvmName("TodayAnswerEdit")

package app.today

import app.billing.CancelCallback
import app.billing.FailureCallback
import app.billing.QuestionManager
import app.billing.SuccessCallback
import app.callbacks.UpdateAnswerOnSuccess
import app.model.Answer
import app.model.User
import app.navigation.ConfigActions
import app.time.TimeUtils
import answers.getEpochSecond
import java.time.Instant
import com.google.firebase.functions.FirebaseFunctions

/*
 * Editing today's answer from the today screen: the same "editAnswer" call the
 * history makes (UpdateAnswerReference), for the answer the today screen shows.
 */

/**
 * The answer [user] gave today to [partnerId] (the newest one), or null. An answer counts for today
 * when its time (the time part of its ULID) lies in today.
 */
fun todaysAnswer(answers: List<Answer>, user: User, partnerId: String): Answer? =
    answers.firstOrNull { it.answeredBy == user.uid && it.answeredFor == partnerId && TimeUtils.isToday(Instant.ofEpochSecond(getEpochSecond(it))) }

/**
 * Edits [answer] of [user] to [text] through the "editAnswer" call; once it succeeds the answer has
 * the new text, marked as edited (UpdateAnswerOnSuccess). An empty text, an answer without id or
 * someone else's answer is not sent (the error goes to the error logger, as in the history).
 */
fun editTodaysAnswer(manager: QuestionManager, user: User, answer: Answer, text: String) {
    val errorLogger = ConfigActions.ERROR_LOGGER
    when {
        text.isEmpty() -> errorLogger.invoke(Error("Empty new answer"))
        answer.id.isEmpty() -> errorLogger.invoke(Error("Empty answer id"))
        answer.answeredBy != user.uid -> errorLogger.invoke(Error("user is not allowed to edit answer"))
        else -> {
            val data = hashMapOf<String, Any>("answerId" to answer.id, "answer" to text)
            val name = user.name ?: "unnamed"
            if (name.isNotEmpty()) data["name"] = name
            manager.eventLogger.logEvent("editAnswer")
            FirebaseFunctions.getInstance().getHttpsCallable("editAnswer").call(data)
                .addOnSuccessListener(SuccessCallback(0, UpdateAnswerOnSuccess(manager, answer, text)))
                .addOnFailureListener(FailureCallback(0, errorLogger))
                .addOnCanceledListener(CancelCallback(0, errorLogger))
        }
    }
}
