/*
 * Wraps a TerminalOperations so that each overridden reader operation first makes sure a reader is
 * connected, then delegates to the inner interface. Every override hands its super call to
 * autoConnect as a block. autoConnect checks the repository for known and current readers, asks
 * the connector to smart-connect when none is current, and only then runs the block. A connection
 * failure or pending state is returned instead of the operation's result.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.di2.ReaderModule
import app.reader.api.ReaderRepository
import ble.connector.FenraTixConnector
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import org.koin.core.component.KoinComponent

class SelectingDeviceFenraTixInterface(
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixConnector: FenraTixConnector,
    innerInterface: TerminalOperations,
) : DelegatingReaderInterface(innerInterface) {

    /**
     * The block runs only after the known-reader check passes and either a reader is already
     * current or smartConnect did not end Failed or Pending.
     */
    private suspend fun <E> autoConnect(block: suspend () -> CallResult<E>): CallResult<E> {
        // no known reader, so there is nothing to connect to
        if (fenraTixRepository.getMetadataList().isEmpty())
            // The requested operation never runs here; the failure carries NoReaderFound with code
            // -1.
            return CallResult.Failed(CallResult.Failure.NoReaderFound, -1)

        // if already connected, proceed with end-user's request
        if (fenraTixRepository.getCurrent() == null) {
            // Reached only when readers are known but none is current.
            val connected: CallResult<Unit> = fenraTixConnector.smartConnect(auto = true)
            if (connected is CallResult.Failed)
                // The connector's failure and code are passed on unchanged, so callers see why
                // connecting failed rather than an operation error.
                return CallResult.Failed(connected.failure, connected.code())
            if (connected is CallResult.Pending)
                // A fresh Pending is returned and the block is not run, so the caller has to issue
                // the request again.
                return CallResult.Pending()
            if (connected !is CallResult.Success)
                return block()
        }
        return block()
    }

    override suspend fun connect(): CallResult<Unit> =
        autoConnect { super.connect() }

    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> =
        autoConnect { super.encrypt(data) }

    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType
    ): CallResult<ReaderData> =
        autoConnect { super.formatInvoice(flowType, secureType, data, cardType) }

    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData): CallResult<ReaderData> =
        autoConnect { super.signInvoiceWithCps(nologSituation, data) }

    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> =
        autoConnect { super.signInvoiceWithRalleno(data) }

    override suspend fun readRallenoData(): CallResult<ReaderData> =
        autoConnect { super.readRallenoData() }

    override suspend fun secureInvoice(
        nologSituation: String, invoicingNumber: String, data: ReaderData
    ): CallResult<ReaderData> =
        autoConnect { super.secureInvoice(nologSituation, invoicingNumber, data) }

    override suspend fun stsAssistance(
        callReason: TerminalOperations.CardTypes.CallReason, range: Int, data: ReaderData
    ): CallResult<ReaderData> =
        autoConnect { super.stsAssistance(callReason, range, data) }

    override suspend fun stsPricing(
        callReason: TerminalOperations.CardTypes.CallReason, data: ReaderData
    ): CallResult<ReaderData> =
        autoConnect { super.stsPricing(callReason, data) }

    override suspend fun readCpsData(): CallResult<ReaderData> =
        autoConnect { super.readCpsData() }

    companion object factory : KoinComponent {
        /**
         * Wraps the receiver as the inner interface, with the repository taken from Koin and the
         * connector from ReaderModule.reader().
         */
        fun TerminalOperations.summonSelectingDeviceReaderInterface() = SelectingDeviceFenraTixInterface(
            getKoin().get<ReaderRepository>(),
            ReaderModule.reader(),
            this
        )
    }
}
