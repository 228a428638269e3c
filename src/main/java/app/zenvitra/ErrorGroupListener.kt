/*
 * Records each rejected-invoice group as one exception through the error logger, built from the
 * ids of the group's invoices.
 */
package app.zenvitra

import app.invoice.grouping.RejectedInvoiceGrouper
import app.logging3.ErrorLogger
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet

class ErrorGroupListener(
        private val errorLogger: ErrorLogger,
        private val errorFactory: (Set<CabinetObjIdentifier>) -> Throwable = { ReportedThrowable.InvoiceGroupPartiallyRejectedException(it) }
): RejectedInvoiceGrouper.GroupListener {

    // An empty group is still recorded, as an exception over an empty id set.
    override fun onGroup(group: Set<InvoiceGroupMessenger.InvoiceRejection>) {
        errorLogger.recordException(
                errorFactory(group
                        .mapToLinkedSet { it.invoice.cabinetObjId() })
        )
    }
}
