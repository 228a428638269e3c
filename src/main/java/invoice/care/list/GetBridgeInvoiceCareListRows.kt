/*
 * Builds display rows for a care-list invoice. It runs the injected per-item use case on each
 * invoice item, and runs as a suspending use case on the supplied dispatcher.
 */
package invoice.care.list

import app.invoice.BridgeInvoiceRow
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareListData
import kotlinx.coroutines.CoroutineDispatcher

class GetBridgeInvoiceCareListRows(
    private val getInvoiceCareDetailRow: UseCase<BridgeInvoiceCareDetail, BridgeInvoiceRow.BridgeInvoiceCareDetailRow>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<BridgeInvoiceCareListData, List<BridgeInvoiceRow.BridgeInvoiceCareDetailRow>>(dispatcher) {
    override suspend fun suspendRun(arg: BridgeInvoiceCareListData): List<BridgeInvoiceRow.BridgeInvoiceCareDetailRow> {
        // Each item yields one row, in the items' order, and an empty item list gives an empty
        // result.
        return arg.invoiceItems.map { item -> getInvoiceCareDetailRow.run(item) }
    }
}
