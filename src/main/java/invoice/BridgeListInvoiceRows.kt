package invoice

import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import app.invoice.BridgeInvoiceRow
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import app.media.UseCase

class BridgeListInvoiceRows(
    private val getInvoiceDetails: UseCase<BridgeInvoiceDetail, BridgeInvoiceRow.BridgeInvoiceDetailRow>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<List<BridgeInvoiceDetail>, List<BridgeInvoiceRow.BridgeInvoiceDetailRow>>(dispatcher) {

    override suspend fun suspendRun(input: List<BridgeInvoiceDetail>): List<BridgeInvoiceRow.BridgeInvoiceDetailRow> {
        // Rows are sorted by the key toIntOrNull derives from each invoice number, and are mapped in that
        // order.
        return input.sortedBy { it.invoiceNumber.toIntOrNull() }
            .map { getInvoiceDetails.run(it) }
    }
}
