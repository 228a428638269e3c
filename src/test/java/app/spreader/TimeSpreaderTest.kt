/*
 * Drives a TimeSpreader with a hand-moved clock over a preferences-backed scheduler. The block
 * passed to execute reports success or failure, and that decides how long later calls are skipped.
 * Each test reads its expectations from a run counter that the blocks increment only when the
 * spreader actually lets them run.
 */
package app.spreader

import android.content.Context
import app.spreader.SkipIfRunningSpreader.Companion.asSkipIfRunning
import app.time.DateTimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scheduling.SharedPreferencesScheduler
import java.util.Date
import java.util.TimeZone

/** The once-a-period rule that the purges, pushes and alert schedules rest on. */
@RunWith(RobolectricTestRunner::class)
class TimeSpreaderTest {

    /**
     * Mutable so that a test can move the clock by adding to it between calls.
     */
    private var now = 1_000_000L
    private val clock = object : DateTimeProvider {
        override fun now() = Date(now)
        override fun timeZone(): TimeZone = TimeZone.getTimeZone("UTC")
    }
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * 60_000 ms is the wait after a successful run and 5_000 ms the wait after a failed one; this
     * is what the first test's timings trace.
     */
    private val spreader = TimeSpreader(clock, SharedPreferencesScheduler(prefs, 60_000L, 5_000L) { "system-test" })

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSuccessfulRunWaitsTheWholePeriodAndAFailedOneOnlyTheRetryDelay() {
        var runs = 0
        // At 1_000_000 the block runs and returns false, a failure.
        spreader.execute { runs++; false }
        // 4_999 ms later is still inside the retry delay, so the next block is skipped and runs
        // stays at 1.
        now += 4_999
        spreader.execute { runs++; true }
        assertEquals(1, runs)

        // At exactly 5_000 ms the retry runs and succeeds; 59_999 ms after that success the next
        // call is skipped.
        now += 1
        spreader.execute { runs++; true }
        now += 59_999
        spreader.execute { runs++; true }
        assertEquals(2, runs)

        // At a full 60_000 ms after the success, the block runs again.
        now += 1
        spreader.execute { runs++; true }
        assertEquals(3, runs)
    }

    @Test
    fun aRunThatThrowsDoesNotHoldBackTheLaterOnes() {
        // The skip-if-running wrapper is built on the same spreader, clock and preferences.
        val skipping = spreader.asSkipIfRunning()
        var runs = 0
        // The first run throws, and runCatching keeps the exception from failing the test.
        runCatching { skipping.execute { runs++; error("no network") } }
        // This second call comes at the same clock value and must still run, so the throw left
        // nothing behind that blocks it.
        skipping.execute { runs++; true }
        assertEquals(2, runs)
    }
}
