/*
 * Turns a Date into text with one pattern and locale, usable directly or as a Transform through
 * apply.
 */
package app.date

import app.mapping.api.Transform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats dates with one pattern; each thread keeps its own SimpleDateFormat. */
class DateFormatter(
    private val pattern: String = "yyyy-MM-dd'T'HH:mm:ss",
    private val locale: Locale = Locale.ROOT,
) : Transform<Date, String> {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets one lazily built instance instead
     * of sharing one.
     */
    private val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue() = SimpleDateFormat(pattern, locale)
    }

    fun format(date: Date): String = dateFormat.get()!!.format(date)

    override fun apply(arg: Date) = format(arg)
}
