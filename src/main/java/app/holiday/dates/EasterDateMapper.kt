/*
 * Computes the Gregorian Easter Sunday of a given year with integer arithmetic and returns it as a
 * Date at the start of the day in the default calendar.
 */
package app.holiday.dates

import app.mapping.api.Transform
import com.dornebex.albusair.utils.startOfDay
import java.util.Calendar
import java.util.Date

/**
 * Mapper that generates easter date for a given year
 *
 */
class EasterDateMapper : Transform<Int, Date> {

    override fun apply(arg: Int): Date {
        return computeEaster(arg)
    }

    // Meeus/Jones/Butcher method
    private fun computeEaster(year: Int): Date {
        val a = year % 19
        val b = year / 100
        val c = year % 100
        val d = b / 4
        val e = b % 4
        val f = (b + 8) / 25
        val g = (b - f + 1) / 3
        val h = (19 * a + b - d - g + 15) % 30
        val i = c / 4
        val k = c % 4
        val l = (2 * e + 32 + 2 * i - h - k) % 7
        val m = (a + 11 * h + 22 * l) / 451

        val n = h + l - 7 * m + 114

        // For 2024, h=4, l=5 and m=0 give n=123, so the month is 123/31 = 3 and the day is
        // 123%31+1 = 31, which is March 31.
        val month = n / 31
        val day = n % 31 + 1
        // MONTH is zero-based, hence month - 1; the fields that are not set keep the current time
        // of day until startOfDay.
        val cal = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, (month - 1))
            set(Calendar.DAY_OF_MONTH, day)
        }
        return cal.time.startOfDay()
    }
}
