package app.di

import app.date.DateFormatter
import app.mapping.api.Transform
import java.util.Date
import java.util.Locale

object DateFormats {
    /**
     * Returns a formatting Transform. Defaults to the "dd/MM/yyyy" format (ROOT).
     * Formatters for eight known patterns in Locale.ROOT are created once and reused:
     * - dd/MM/yyyy, yyyyMMdd, dd/MM/yyyy, HH:mm, dd/MM/yy
     * - yyyy-MM-dd'T'HH:mm:ss, HH:mm, HH:mm:ss, yyyy-MM-dd
     * Any other pattern or locale creates a new formatter per call.
     */
    fun formatterFor(format: String = "dd/MM/yyyy", locale: Locale = Locale.ROOT): Transform<Date, String> = when {
        // Matching needs both the exact pattern string and Locale.ROOT; the same pattern with any
        // other locale gets a new formatter per call. Each shared formatter is built by a
        // synchronized lazy on first request, so one instance serves all callers.
        format == "dd/MM/yyyy" && locale == Locale.ROOT -> shortDate
        format == "yyyyMMdd" && locale == Locale.ROOT -> compactDate
        // The comma and space belong to this single pattern, not a list separator.
        format == "dd/MM/yyyy, HH:mm" && locale == Locale.ROOT -> dateTimeMinutes
        format == "dd/MM/yy" && locale == Locale.ROOT -> shortYear
        format == "yyyy-MM-dd'T'HH:mm:ss" && locale == Locale.ROOT -> isoDateTime
        format == "HH:mm" && locale == Locale.ROOT -> time
        format == "HH:mm:ss" && locale == Locale.ROOT -> timeSeconds
        format == "yyyy-MM-dd" && locale == Locale.ROOT -> isoDate
        else -> DateFormatter(format, locale)
    }

    // dd/MM/yyyy, HH:mm
    private val dateTimeMinutes by lazy { DateFormatter("dd/MM/yyyy, HH:mm", Locale.ROOT) }

    // dd/MM/yyyy
    private val shortDate by lazy { DateFormatter("dd/MM/yyyy", Locale.ROOT) }

    // dd/MM/yy
    private val shortYear by lazy { DateFormatter("dd/MM/yy", Locale.ROOT) }

    // yyyyMMdd
    private val compactDate by lazy { DateFormatter("yyyyMMdd", Locale.ROOT) }

    // yyyy-MM-dd
    private val isoDate by lazy { DateFormatter("yyyy-MM-dd", Locale.ROOT) }

    // yyyy-MM-dd'T'HH:mm:ss
    private val isoDateTime by lazy { DateFormatter("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT) }

    // HH:mm
    private val time by lazy { DateFormatter("HH:mm", Locale.ROOT) }

    // HH:mm:ss
    private val timeSeconds by lazy { DateFormatter("HH:mm:ss", Locale.ROOT) }
}
