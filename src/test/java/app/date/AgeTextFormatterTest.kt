/*
 * Checks that AgeTextFormatter turns a birth date into the age plural against a fixed today,
 * counting the year on the birthday itself, and returns an empty string for unparseable input.
 */
package app.date

import app.time.DateTimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AgeTextFormatterTest {

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 in the default time
     * zone.
     */
    private val today = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 14, 10, 0) }.time
    private val formatter = AgeTextFormatter(
        MultiFormatDateParser(),
        object : DateTimeProvider {
            override fun now(): Date = today
            override fun timeZone(): TimeZone = TimeZone.getDefault()
        },
        RuntimeEnvironment.getApplication().resources
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAgeGrowsOnTheBirthdayNotTheDayBefore() {
        // A birth one day after today's month and day has not reached this year's birthday, giving
        // 33. One on today's month and day gives 34.
        assertEquals("Age plural 33", formatter.apply("1990-03-15"))
        assertEquals("Age plural 34", formatter.apply("1990-03-14"))
    }

    @Test
    fun anUnreadableBirthDateShowsNothing() {
        // Input the parser cannot read gives an empty string, not an error.
        assertEquals("", formatter.apply("not a date"))
    }
}
