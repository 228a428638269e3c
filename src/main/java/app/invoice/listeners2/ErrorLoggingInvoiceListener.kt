/*
 * Reports each deleted invoice id to the ErrorLogger as a throwable made by errorFactory. By
 * default, errorFactory wraps the id in ReportedThrowable.RdvAlreadyInvoicedException.
 */
package app.invoice.listeners2

import app.invoice.listeners.InvoiceListener
import app.logging3.ErrorLogger
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class ErrorLoggingInvoiceListener(
        private val errorLogger: ErrorLogger,
        private val errorFactory: (CabinetObjIdentifier) -> Throwable = { ReportedThrowable.RdvAlreadyInvoicedException(it) }
) : InvoiceListener {
   override fun onInvoiceDeleted(invoiceId: CabinetObjIdentifier) = errorLogger.recordException(errorFactory(invoiceId))
}
