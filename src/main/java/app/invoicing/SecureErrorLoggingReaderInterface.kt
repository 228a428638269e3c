/*
 * Wraps another TerminalOperations and, for five invoicing and encryption calls, forwards to the
 * inner implementation and then passes the returned result to a transform that yields an error
 * message or null. A non-null message is recorded through the error logger, and the caller always
 * gets the inner result back unchanged.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.system.dump.DumpingError
import error.messages.SsvErrorMessageMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SecureErrorLoggingReaderInterface(
    private val readerResponseToSecureErrorMessage: Transform<CallResult<*>, String?>,
    private val errorLogger: ErrorLogger,
    innerInterface: TerminalOperations
) : DelegatingReaderInterface(innerInterface) {

    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> {
        // Logging runs only after the inner call completes, and the transform receives the whole
        // CallResult, so both successes and failures are examined.
        return super.encrypt(data).logSecureError()
    }

    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType
    ): CallResult<ReaderData> {
        return super.formatInvoice(flowType, secureType, data, cardType).logSecureError()
    }

    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData): CallResult<ReaderData> {
        return super.signInvoiceWithCps(nologSituation, data).logSecureError()
    }

    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> {
        return super.signInvoiceWithRalleno(data).logSecureError()
    }

    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ): CallResult<ReaderData> {
        return super.secureInvoice(nologSituation, invoicingNumber, data).logSecureError()
    }

    /**
     * Only a side effect: when the transform returns null nothing is logged, and the same result
     * instance is returned in every case.
     */
    private fun CallResult<ReaderData>.logSecureError(): CallResult<ReaderData> {
        val score = readerResponseToSecureErrorMessage.apply(this)
        if (score != null) {
            errorLogger.recordException(DumpingError.AlbusReaderSecureError(score))
        }
        return this
    }

    companion object FACTORY : KoinComponent {
        /**
         * The transform and logger are resolved from Koin when create is called, so both must
         * already be registered.
         */
        fun TerminalOperations.create() = SecureErrorLoggingReaderInterface(get<SsvErrorMessageMapper>(), get(),this) // readerResponseToSecureErrorMessage, errorLogger
    }
}
