/*
 * Unit tests of DiscountInfo.computeDiscountUntil against one config: 5 answers trigger an offer
 * lasting 48 hours, which can recur 7 days after a window ends. Each test builds a DiscountInfo,
 * using -1 in both fields for a user never offered one. It then checks the returned end, in epoch
 * seconds, against the current clock.
 */
package app.billing

import app.discount.DiscountConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

/** The discount-offer rule: when the discounted plan is offered and for how long. */
class DiscountInfoTest {

    private val config = DiscountConfig(
        answerCount = 5,
        hoursValid = 48,
        recurringAfterDays = 7,
        originalProductId = "zalvelin-plus-one-year",
        discountedProductId = "zalvelin-plus-one-year-discount",
    )
    /**
     * The getter reads the clock anew on each use, so every bound is checked against a time taken
     * after the call under test.
     */
    private val now get() = Instant.now().epochSecond

    @Test
    fun firstOfferOpensAWindowOfTheConfiguredHours() {
        val until = DiscountInfo(-1, -1L).computeDiscountUntil(5, config)

        assertNotNull(until)
        // The allowed range is 48*3600 = 172800 seconds down to 172795, which tolerates up to 5
        // seconds between the call and this clock read.
        assertTrue(until!! - now in (48 * 3600 - 5)..(48 * 3600))
    }

    @Test
    fun noOfferBelowTheAnswerCountOrWithoutConfig() {
        // Four answers is one short of the configured 5, and a null config never yields an offer,
        // even at 50 answers.
        assertNull(DiscountInfo(-1, -1L).computeDiscountUntil(4, config))
        assertNull(DiscountInfo(-1, -1L).computeDiscountUntil(50, null))
    }

    @Test
    fun runningWindowIsKeptAndAnEndedOneReopensOnlyAfterTheCooldown() {
        val running = now + 3600
        // A window that still has an hour left comes back unchanged rather than being extended.
        assertEquals(running, DiscountInfo(5, running).computeDiscountUntil(6, config))

        val endedYesterday = now - 24 * 3600
        // A window that ended a day ago is still inside the 7-day cooldown, so more answers do not
        // bring a new offer.
        assertNull(DiscountInfo(5, endedYesterday).computeDiscountUntil(9, config))

        val endedEightDaysAgo = now - 8 * 24 * 3600
        // Eight days is past the 7-day recurrence, so a new end later than now is issued.
        val reopened = DiscountInfo(5, endedEightDaysAgo).computeDiscountUntil(20, config)
        assertNotNull(reopened)
        assertTrue(reopened!! > now)
    }
}
