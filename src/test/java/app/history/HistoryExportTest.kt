/*
 * Checks shareHistory and historyText on a small history of two days, held in a LinkedHashMap with
 * the older day first. shareHistory must return a text file in the cache directory and start a
 * chooser that wraps an ACTION_SEND intent whose text equals the file's content. The assertions
 * compare where answer texts sit in the output. So they check that the later day is printed first,
 * that the earlier answer of a day comes first, and that hidden answers are dropped, down to a
 * whole day of them.
 */
package app.history

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.AnsweredQuestion
import java.io.File
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The downloaded history (the days newest first, answers in the order given, hidden ones left out),
 * which needs premium: HistoryTest reaches the download from the start only without it.
 */
@RunWith(AndroidJUnit4::class)
class HistoryExportTest {
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Fills AnsweredQuestion by position. A partner's answer carries a partner name, while the
     * user's own answer carries null and is shown under the "You" label.
     */
    private fun answer(id: String, byPartner: Boolean, question: String, text: String, time: String, at: Instant, hidden: Boolean = false) =
        AnsweredQuestion(id, byPartner, question, text, time, hidden, at, false, if (byPartner) "Kim" else null, 0)

    private val monday = LocalDate.of(2026, 3, 2)
    private val tuesday = LocalDate.of(2026, 3, 3)
    /**
     * The map keeps insertion order with the older day first. So finding the later day's text
     * first shows the days are reordered, not printed in map order.
     */
    private val history = linkedMapOf(
        monday to listOf(
            answer("m2", true, "Best meal?", "Pizza", "10:00", Instant.parse("2026-03-02T10:00:00Z")),
            answer("m1", false, "Best meal?", "Pasta", "09:00", Instant.parse("2026-03-02T09:00:00Z")),
        ),
        tuesday to listOf(
            answer("t1", true, "Dream?", "The sea", "08:00", Instant.parse("2026-03-03T08:00:00Z"), hidden = true),
            answer("t2", false, "Song?", "Ours", "07:00", Instant.parse("2026-03-03T07:00:00Z")),
        ),
    )

    @Test
    fun theDownloadIsSharedAsTextWithoutHiddenAnswers() {
        val file = shareHistory(application, history)

        val text = file.readText()
        assertEquals(File(application.cacheDir, "zalvelin-history.txt"), file)
        // "Ours" belongs to the later day and "Pasta" to the earlier one.
        assertTrue(text.indexOf("Ours") < text.indexOf("Pasta"))
        // Within the first day, the answer at 09:00 must come before the one at 10:00, though it
        // is listed second.
        assertTrue(text.indexOf("You (09:00): Pasta") < text.indexOf("Kim (10:00): Pizza"))
        // t1 is hidden, so its text must be missing even though its day has another answer that is
        // shown.
        assertFalse(text.contains("The sea"))
        val chooser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aDayWithOnlyHiddenAnswersIsLeftOut() {
        val hiddenOnly = mapOf(monday to listOf(answer("h", true, "Q?", "Secret", "11:00", Instant.parse("2026-03-02T11:00:00Z"), hidden = true)))
        // A day whose every answer is hidden gets no lines at all, so the whole text is empty.
        assertEquals("", historyText(hiddenOnly, "You", "Partner"))
    }
}
