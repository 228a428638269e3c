/*
 * Runs the Koin-provided heading repository on an emptied database with an open session. It checks
 * how invoice numbers are built from the stored heading, and how the predicate reads the same
 * stored heading. Each test writes its own heading first, because setUp clears all earlier data.
 */
package app.rules

import app.data2.FseHeadingRepository
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The practice's FSE invoice numbers: given out from its heading, and refused once the heading's range is used up. */
@RunWith(RobolectricTestRunner::class)
class InvoiceNumberRulesTest {

    private lateinit var headings: FseHeadingRepository

    @Before
    fun setUp() {
        clearRealm()
        openSession()
        // The repository is fetched only after openSession, from the Koin context that openSession
        // starts.
        headings = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun numbersFollowTheHeadingAndAreReservedByCount() {
        // Stores heading 12 with 41 as the practice's current invoice number.
        headings.updateFseHeading("cabinet-1", 12, 41)

        // The number is heading × 1,000,000 plus current + 1: 12_000_042. Asking for 3 reserves
        // 42, 43 and 44, so the stored current number becomes 44.
        assertEquals(12_000_042, headings.getNextInvoiceNumber("cabinet-1", 3))
        assertEquals(12_000_045, headings.getNextInvoiceNumber("cabinet-1", 0)) // reads without reserving
        // With a count of 1, 45 is returned and the current number moves to 45.
        assertEquals(12_000_045, headings.getNextInvoiceNumber("cabinet-1", 1))
        assertEquals(0, headings.getNextInvoiceNumber("cabinet-2", 1)) // no heading for that practice
    }

    @Test
    fun invoicingIsAllowedUntilTheHeadingsRangeIsUsedUp() {
        val canNumber = InvoiceNumberPredicate(headings)
        assertTrue(canNumber.apply("cabinet-1")) // no heading yet

        // 999_899 is the highest current number that still allows invoicing; the next write,
        // 999_900, makes the predicate refuse.
        headings.updateFseHeading("cabinet-1", 12, 999_899)
        assertTrue(canNumber.apply("cabinet-1"))

        headings.updateFseHeading("cabinet-1", 12, 999_900)
        assertFalse(canNumber.apply("cabinet-1"))
    }
}
