/*
 * Stores a recorded zone string under the "TimeZone" key of the Koin-provided KeyValueStore, then
 * asks TimeZoneValidator whether the device's default zone agrees with it. The zones tested are
 * chosen from the device's own offset, so the test holds on any machine. tearDown empties the key
 * again.
 */
package app.timezone

import app.data2.KeyValueStore
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import kotlin.math.abs

/** Whether the device's time zone agrees with the one the practice's data were recorded in (the time-zone prompt's rule). */
@RunWith(RobolectricTestRunner::class)
class TimeZoneValidatorTest {

    @Before
    fun setUp() {
        openSession()
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<KeyValueStore>().put("TimeZone", "")
        stopKoin()
    }

    @Test
    fun recordedTimeZoneAgainstTheDevice() {
        val koin = GlobalContext.get()
        val validator = koin.get<TimeZoneValidator>()
        val store = koin.get<KeyValueStore>()
        // The device zone's offset now, in whole minutes, with daylight saving included.
        val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        // Builds a custom GMT id with the same offset, for example -300 minutes gives "GMT-05:00";
        // accepting it shows that zones are compared by offset, not by id.
        val sameOffset = "GMT%s%02d:%02d".format(if (offsetMinutes < 0) "-" else "+", abs(offsetMinutes) / 60, abs(offsetMinutes) % 60)

        store.put("TimeZone", "")
        assertEquals("nothing recorded", true, validator.apply(null))
        store.put("TimeZone", sameOffset)
        assertEquals("another zone of the same offset ($sameOffset)", true, validator.apply(null))
        // Kiritimati is UTC+14 and Pago Pago UTC−11, so whichever one is chosen has an offset
        // different from the device's.
        store.put("TimeZone", if (offsetMinutes == 14 * 60) "Pacific/Pago_Pago" else "Pacific/Kiritimati")
        assertEquals("a zone of another offset", false, validator.apply(null))
    }
}
