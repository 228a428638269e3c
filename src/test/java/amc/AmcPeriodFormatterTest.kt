package amc

import amc.AmcPeriodFormatter.AmcDate
import android.content.Context
import com.dornebex.albusair.R
import java.util.Date
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The AMC rights line of the AMC rows (prescription AMC source, AMC form): whether the rights are active on the date, and how they read. */
@RunWith(RobolectricTestRunner::class)
class AmcPeriodFormatterTest {

    @After
    fun tearDown() = stopKoin()

    private fun day(d: Int, m: Int) = GregorianCalendar(2026, m - 1, d).time

    private fun period(begin: Date?, end: Date?, opened: Boolean = true) =
        GlobalContext.get().get<AmcPeriodFormatter>().apply(AmcDate(refDate = day(15, 3), begin = begin, end = end, opened = opened))
            .let { it.isActive to it.rightPeriod }

    @Test
    fun openRightsAreActiveWithinTheirBoundsOnTheDate() {
        val context = GlobalContext.get().get<Context>()
        assertEquals(true to context.getString(R.string.amcRightsPermanent), period(null, null))
        assertEquals(true to context.getString(R.string.amcRightsFromTo, "01/03/2026", "31/03/2026"), period(day(1, 3), day(31, 3)))
        assertEquals(true to context.getString(R.string.amcRightsSince, "01/03/2026"), period(day(1, 3), null))
        assertEquals(true to context.getString(R.string.amcRightsUntil, "31/03/2026"), period(null, day(31, 3)))
    }

    @Test
    fun rightsEndedOrNotOpenedAreInactive() {
        val context = GlobalContext.get().get<Context>()
        // Ended rights read from the day after their last day; rights ending on the date itself have ended.
        assertEquals(false to context.getString(R.string.amcRightsEndedOn, "01/03/2026"), period(day(1, 2), day(28, 2)))
        assertEquals(false to context.getString(R.string.amcRightsEndedOn, "16/03/2026"), period(day(1, 3), day(15, 3)))
        assertEquals(false to context.getString(R.string.amcRightsInactive), period(day(1, 3), null, opened = false))
        assertEquals(false to context.getString(R.string.amcRightsInactive), period(day(16, 3), null))
    }
}
