package app.time

import java.util.Date
import java.util.TimeZone

/** Reads the device clock and its default time zone. */
class SystemDateTimeProvider : DateTimeProvider {
    override fun now() = Date()

    override fun timeZone(): TimeZone = TimeZone.getDefault()
}
