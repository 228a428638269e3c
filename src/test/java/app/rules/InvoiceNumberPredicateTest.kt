/*
 * Checks the invoicing predicate against a stubbed heading repository whose only working member
 * returns fixed metadata. Its numbering limit is exercised at the boundary, and a missing heading
 * is also covered.
 */
package app.rules

import app.data2.FseHeadingRepository
import com.dornebex.albusair.models.invoices.FseHeadingMetadata
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InvoiceNumberPredicateTest {

    /**
     * The stub's update does nothing and its next number is always 0, so the predicate's answer
     * can only come from the metadata given here.
     */
    private fun predicateWith(metadata: FseHeadingMetadata?) = InvoiceNumberPredicate(object : FseHeadingRepository {
        override fun getFseHeadingMetadata(cabinetId: String) = metadata
        override fun updateFseHeading(cabinetId: String, fseHeading: Int, currentInvoiceNumber: Int) = Unit
        override fun getNextInvoiceNumber(cabinetId: String, invoiceCount: Int) = 0
    })

    @Test
    fun invoicingStopsWhenTheNumberingReachesItsLimit() {
        // The limit falls between 999899 (still allowed) and 999900 (refused).
        assertTrue(predicateWith(FseHeadingMetadata().apply { currentInvoiceNumber = 999899 }).apply("cabinet"))
        assertFalse(predicateWith(FseHeadingMetadata().apply { currentInvoiceNumber = 999900 }).apply("cabinet"))
    }

    @Test
    fun aCabinetWithoutHeadingMayInvoice() {
        assertTrue(predicateWith(null).apply("cabinet"))
    }
}
