/*
 * Builds the summary for a selection of cabinet objects by merging two repository sources into
 * (amount, advance) pairs. FseDreDesynchroToSecure rows are grouped by cabinet identifier,
 * filtered to the selection and summed per group with no advance. Selected pending invoices each
 * give their total and patient share. suspendRun then derives the count, the formatted total and
 * the formatted highest advance.
 */
package app.invoice2

import app.data2.InvoiceRepository
import app.invoice.InvoiceSelectionDetails
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfEmptyList
import kotlinx.coroutines.CoroutineDispatcher

class InvoiceSummaryUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val amountFormatter: Transform<Float, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<List<CabinetObjIdentifier>, InvoiceSelectionDetails>(dispatcher) {

    /**
     * Each selected group yields exactly one entry, so rows with amounts 4.0 and 6.0 that map to
     * the same identifier give a single (10.0, null).
     */
    private fun sumByCabinet(selection: List<CabinetObjIdentifier>): List<Pair<Double, Double?>> {
        return invoiceRepository.findAllFseDreDesynchroToSecure()
            .groupBy { row -> CabinetObjIdentifier.fromSameCabinet(row) { invoiceId } }
            .filterKeys { cabinetObjIdentifier -> selection.contains(cabinetObjIdentifier) }
            .mapValues { (_, rows) -> rows.sumByDouble(FseDreDesynchroToSecure::amount) }
            .map { it.value to null }
    }

    /**
     * Gives one entry per selected pending invoice, using totalPatientToPay as its advance value.
     */
    private fun invoiceTotalsByCabinet(selection: List<CabinetObjIdentifier>): List<Pair<Double, Double>> {
        return invoiceRepository.findPendingInvoicesToSecure()
            .filter { invoice -> selection.contains(CabinetObjIdentifier.fromSameCabinet(invoice) { id }) }
            .map { it.totalAmount to it.totalPatientToPay }
    }

    // Example: entries (10, null), (20, 5) and (30, 0) give count 3, total 60, max advance 5, and
    // highlightDue true.
    override suspend fun suspendRun(arg: List<CabinetObjIdentifier>): InvoiceSelectionDetails {
        val data = arrayListOf<Pair<Double, Double?>>()
        data.addAll(sumByCabinet(arg))
        data.addAll(invoiceTotalsByCabinet(arg))

        // The sum is done in Double and narrowed to Float once for the formatter; an empty
        // selection gives a total of 0, a count of 0 and a null due.
        val total: Float = data.sumByDouble { it.first }.toFloat()
        val maxAdvancePayment: Float? =
            data.mapNotNull { it.second }.nullIfEmptyList()?.max()?.toFloat()
        val invoiceCount: Int = data.count()

        // highlightDue is false both when there is no max and when the max is zero or
        // below.
        return InvoiceSelectionDetails(
            count = invoiceCount,
            amount = amountFormatter.apply(total),
            due = maxAdvancePayment?.let { amountFormatter.apply(it) },
            highlightDue = maxAdvancePayment?.let { it > 0f } == true)
    }
}
