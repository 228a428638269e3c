/*
 * Extension functions on java.util.Date that truncate, shift, compare and format dates. The
 * calendar-based helpers use Calendar.getInstance(), so they follow the default time zone and
 * locale. The truncation helpers chain on one shared Calendar: startOfDay calls startOfMinute,
 * which calls startOfSecond, and each zeroes its own fields in turn. A Calendar passed in by the
 * caller is therefore changed and left holding the result. The formatters build a new
 * SimpleDateFormat on each call.
 */
package com.dornebex.albusair.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Zeroes the hour, minute, second and millisecond by first delegating to startOfMinute on the same
 * Calendar, so 14:37:52.480 becomes 00:00:00.000 on that day.
 */
fun Date.startOfDay(calendar: Calendar? = null): Date {
    val cal = calendar ?: Calendar.getInstance()
    cal.time = startOfMinute(cal)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    return cal.time
}

/**
 * Sets the seconds to zero after startOfSecond has already cleared the milliseconds on the shared
 * Calendar, so 14:37:52.480 becomes 14:37:00.000.
 */
fun Date.startOfMinute(calendar: Calendar? = null): Date {
    val cal = calendar ?: Calendar.getInstance()
    cal.time = startOfSecond(cal)
    cal.set(Calendar.SECOND, 0)
    return cal.time
}

/**
 * Loads this date into the Calendar, which is where every truncation in the chain starts, and
 * clears only the milliseconds.
 */
fun Date.startOfSecond(calendar: Calendar? = null): Date {
    val cal = calendar ?: Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

/**
 * Returns a Date whose millisecond value is the time since local midnight, not a point on this
 * day; for example, 09:30:00 gives 34,200,000 ms.
 */
fun Date.elapsedSinceStartOfDay(): Date {
    return Date(time - startOfDay().time)
}

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply { time = this@toCalendar }
}

/**
 * Takes the hour and minute from hoursAndMinutesDate and the year, month and day from the
 * receiver. The time is set first so that the date fields written afterwards are not overwritten.
 * For example, day D at 18:40 combined with 08:15:30 gives day D at 08:15:00.000.
 */
fun Date.combineDateAndTime(hoursAndMinutesDate: Date): Date {
    val calendar = Calendar.getInstance().apply {
        time = hoursAndMinutesDate
        set(Calendar.YEAR, this@combineDateAndTime.getField(Calendar.YEAR))
        set(Calendar.MONTH, this@combineDateAndTime.getField(Calendar.MONTH))
        set(Calendar.DAY_OF_MONTH, this@combineDateAndTime.getField(Calendar.DAY_OF_MONTH))
    }
    // startOfMinute reuses this Calendar and zeroes the seconds and milliseconds of the combined
    // instant.
    return calendar.time.startOfMinute(calendar)
}

fun Date.previousDay(): Date {
    return addField(Calendar.DAY_OF_MONTH, -1)
}

/**
 * Calendar.add carries over into larger fields, so adding -1 day on the 1st lands on the last day
 * of the previous month.
 */
fun Date.addField(field: Int, value: Int): Date {
    return Calendar.getInstance().apply {
        time = this@addField
        add(field, value)
    }.time
}

/**
 * Both bounds are inclusive. A null left bound becomes the epoch, so dates before 1970 fall
 * outside an open-start range. A null right bound becomes the largest possible Date.
 */
fun Date.isInRange(left: Date?, right: Date?): Boolean {
    val leftDate = left ?: Date(0L)
    val rightDate = right ?: Date(Long.MAX_VALUE)
    return compareTo(rightDate) <= 0 && compareTo(leftDate) >= 0
}

fun Date.getDayOfMonthString(): String {
    val calendar = Calendar.getInstance().apply {
        time = this@getDayOfMonthString
    }
    // Pads the day to two digits, so 7 gives "07".
    return calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
}

fun Date.getMonthNameUpper(): String {
    val calendar = Calendar.getInstance().apply {
        time = this@getMonthNameUpper
    }
    // Uses the short month name in the default locale, uppercased without locale rules, and falls
    // back to an empty string when the Calendar has no name.
    return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())?.uppercase() ?: ""
}

fun Date.getYearString(): String {
    return getCalendarYear().toString()
}

fun Date.getCalendarYear(): Int {
    val calendar = Calendar.getInstance().apply {
        time = this@getCalendarYear
    }
    return calendar.get(Calendar.YEAR)
}

/**
 * Keeps the same calendar day and sets the time to 23:59:59.999 in the default time zone.
 */
fun Date.endOfDay(): Date {
    return Calendar.getInstance().apply {
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time
}

fun Date.endOfSecond(): Date {
    return Calendar.getInstance().apply {
        time = this@endOfSecond
        set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
    }.time
}

/**
 * Reads any Calendar field constant; note that Calendar.MONTH is zero-based, so January is 0.
 */
fun Date.getField(field: Int): Int {
    val calendar = Calendar.getInstance().apply {
        time = this@getField
    }
    return calendar.get(field)
}

/**
 * Produces 14 digits with no separators, in the order year, month, day, 24-hour hour, minute,
 * second.
 */
fun Date.formatCompactTimestamp(): String {
    return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(this)
}

fun Date.withHoursAndMinutes(hoursAndMinutes: String): Date {
    // parse throws ParseException when the text does not start with a time it can read, and
    // checkNotNull guards the nullable return. For example, "08:15" applied to any day gives that
    // day at 08:15:00.000.
    val hoursAndMinutesDate = checkNotNull(SimpleDateFormat("HH:mm", Locale.getDefault()).parse(hoursAndMinutes))
    return combineDateAndTime(hoursAndMinutesDate)
}

fun Date.formatDate(): String {
    return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)
}

/**
 * The month name is spelled out in the given locale, which defaults to the device locale.
 */
fun Date.formatLongDate(locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat("dd MMMM yyyy", locale).format(this)
}

fun Date.formatShortDate(): String {
    return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(this)
}

fun Date.formatIso8601(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(this)
}

fun Date.formatLongDateTime(): String {
    return SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault()).format(this)
}

fun Date.formatDayMonthTime(): String {
    return SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault()).format(this)
}

fun Date.formatDateTimeSlash(): String {
    return SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault()).format(this)
}

fun Date.formatTime(): String {
    return SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
}

fun Date.isOnOrBefore(date: Date?): Boolean {
    // True when this date is equal to or earlier than date; a null date always gives false.
    return date != null && !date.before(this)
}

/**
 * Check if this date falls within the week starting at the given date
 *
 * The range runs from the start of the given date's day up to (excluding) the end of the 7th day after it
 *
 * @param date The reference date
 * @return true if this date falls within that range
 */
fun Date.isWithinNextWeek(date: Date): Boolean {
    val nextWeekStart = date.startOfDay()
    // The end is the last millisecond of the seventh day after date, and the strict less-than
    // leaves out only that millisecond. The window therefore spans eight calendar days, for
    // example from Monday 00:00 up to the following Monday 23:59:59.998.
    val nextWeekEnd = date.addField(Calendar.DAY_OF_MONTH, 7).endOfDay()
    return this >= nextWeekStart && this < nextWeekEnd
}

/**
 * Check if this date's hour and minute are both zero
 */
fun Date.isMidnight(): Boolean {
    // Seconds are ignored, so 00:00:45 still counts as midnight.
    return getField(Calendar.HOUR_OF_DAY) == 0 && getField(Calendar.MINUTE) == 0
}

/**
 * Check if this date is on the same calendar day as the other date (year, month, day)
 */
fun Date.isSameDay(date: Date?): Boolean {
    // A null date never counts as the same day.
    if (date == null) return false
    val cal1 = Calendar.getInstance().apply { time = this@isSameDay }
    val cal2 = Calendar.getInstance().apply { time = date }
    return cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
}

/**
 * Check if this date is on the same month and day as the other date, regardless of year
 */
fun Date.isSameMonthAndDay(date: Date): Boolean {
    val cal1 = Calendar.getInstance().apply { time = this@isSameMonthAndDay }
    val cal2 = Calendar.getInstance().apply { time = date }
    // The year is ignored, so a 29 February date matches only another 29 February.
    return cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
}

/**
 * Create a copy of this date with a specific field value set
 */
fun Date.withField(field: Int, value: Int): Date {
    // Calendar.getInstance() is lenient by default, so an out-of-range value rolls over; for
    // example, DAY_OF_MONTH 32 in a 31-day month gives the 1st of the next month.
    val calendar = Calendar.getInstance().apply {
        time = this@withField
        set(field, value)
    }
    return calendar.time
}
