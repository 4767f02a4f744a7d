@file:JvmName("HistoryExport")

package app.history

import android.content.Context
import android.content.Intent
import app.model.AnsweredQuestion
import at.talrerix.zalvelin.R
import java.io.File
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor

/*
 * Download of the history: the answers as text, kept in a file and shared.
 */

/**
 * The history as text: the days newest first, each with its answers in the order given (question,
 * who answered and when, the answer). Answers that are hidden for the user are left out, and so is
 * a day without a shown answer; with none at all the text is empty.
 */
fun historyText(history: Map<*, List<AnsweredQuestion>>, you: String, partner: String): String {
    val dayFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    val days = history.entries.sortedWith(ItemComparator(9))
    return buildString {
        for (day in days) {
            val answers = day.value.filter { !it.blurred }
            if (answers.isEmpty()) continue
            val key = day.key
            append(if (key is TemporalAccessor) dayFormat.format(key) else key.toString()).append('\n')
            for (answer in answers.sortedWith(ItemComparator(10))) {
                answer.question?.let { append(it).append('\n') }
                val name = if (answer.answeredByPartner) answer.partnerName ?: partner else you
                append(name).append(" (").append(answer.timeAnsweredFormatted).append("): ").append(answer.answer).append('\n')
            }
            append('\n')
        }
    }.trimEnd().let { if (it.isEmpty()) it else it + "\n" }
}

/**
 * Writes the history text to "zalvelin-history.txt" in the app's cache directory and opens the
 * share sheet with the text. Returns the file.
 */
fun shareHistory(context: Context, history: Map<*, List<AnsweredQuestion>>): File {
    val text = historyText(history, context.getString(R.string.history_you), context.getString(R.string.history_partner))
    val file = File(context.cacheDir, "zalvelin-history.txt")
    file.writeText(text)
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.history_share_subject))
        .putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(send, context.getString(R.string.history_share_title))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
    return file
}
