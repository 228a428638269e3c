package app.time

import java.util.Date
import java.util.TimeZone

/** The current date and time zone, read through one place so they can be replaced. */
interface DateTimeProvider {
    fun now(): Date

    fun timeZone(): TimeZone
}
