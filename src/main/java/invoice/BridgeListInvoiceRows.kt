package invoice

import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import app.invoice.BridgeInvoiceRow
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import app.media.UseCase
import tp.o

class BridgeListInvoiceRows(
    private val getInvoiceDetails: UseCase<BridgeInvoiceDetail, BridgeInvoiceRow.BridgeInvoiceDetailRow>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<List<BridgeInvoiceDetail>, List<BridgeInvoiceRow.BridgeInvoiceDetailRow>>(dispatcher) {

    override suspend fun execute(input: List<BridgeInvoiceDetail>): List<BridgeInvoiceRow.BridgeInvoiceDetailRow> {
        // Rows are sorted by the key o.m derives from each invoice number, and are mapped in that
        // order.
        return input.sortedBy { o.m(it.invoiceNumber) }
            .map { getInvoiceDetails.execute(it) }
    }
}
