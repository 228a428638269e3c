/*
 * Reports each deleted Rdv invoice event to the error logger as a Throwable built from the
 * identifier. By default this is an InvoicingDeletedRdvException, but the constructor accepts any
 * other factory.
 */
package app.invoice.listeners

import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.logging3.ErrorLogger

class ErrorLoggingInvoiceListener(
    private val errorLogger: ErrorLogger,
    private val errorFactory: (CabinetObjIdentifier) -> Throwable = { ReportedThrowable.InvoicingDeletedRdvException(it) }
) : InvoiceListener {

    override fun onInvoiceWithDeletedRdv(invoiceId: CabinetObjIdentifier) {
        errorLogger.recordException(errorFactory(invoiceId))
    }
}
