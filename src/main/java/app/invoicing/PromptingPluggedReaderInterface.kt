package app.invoicing

import app.ble.api.CallResult
import app.ble.api.CallResult.Failure.ReaderPlugged
import app.ble.api.CallResult.Failed
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes
import app.ble.api.TerminalOperations.CardTypes.CallReason
import app.ble.api.ReaderData
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.runIf
import reader.battery.ReaderBatteryState.BatteryStatus.CHARGING
import reader.battery.ReaderBatteryState.BatteryStatus.UNKNOWN
import org.koin.core.component.KoinComponent

/**
 * Wraps another TerminalOperations and forwards each overridden call to it through super. Each
 * result then passes through promptIfNeeded, so callers see a ReaderPlugged failure in place of
 * the raw answer when that check matches.
 */
class PromptingPluggedReaderInterface(innerInterface: TerminalOperations) :
    DelegatingReaderInterface(innerInterface) {
    companion object factory : KoinComponent {
        /**
         * Lets callers write terminal.create() to wrap an existing TerminalOperations in this
         * class.
         */
        fun TerminalOperations.create(): PromptingPluggedReaderInterface = PromptingPluggedReaderInterface(this)
    }

    // Turns a 0xF101/0xF600 answer into a failure when the reader's battery is charging or unknown.
    private suspend fun <E> CallResult<E>.promptIfNeeded(): CallResult<E> =
        runIf(
            listOf(0xF101, 0xF600).contains(code()) &&
                listOf(UNKNOWN, CHARGING).contains(getBatteryState().status)
        ) { Failed(ReaderPlugged, code()) }

    /**
     * The inner connect always runs first, so the reader is still contacted; only its returned
     * result can be replaced.
     */
    override suspend fun connect() = super.connect().promptIfNeeded()

    /**
     * Because && short-circuits, getBatteryState is queried only when the code is one of the two
     * listed values.
     */
    override suspend fun encrypt(data: ReaderData) = super.encrypt(data).promptIfNeeded()

    /**
     * The replacement Failed keeps the original code(), so callers can still tell which of the two
     * codes led to ReaderPlugged.
     */
    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: CardTypes.CardType
    ) = super.formatInvoice(flowType, secureType, data, cardType).promptIfNeeded()

    /**
     * Same pass-through-then-check pattern as the calls above.
     */
    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData)=
        super.signInvoiceWithCps(nologSituation, data).promptIfNeeded()

    override suspend fun signInvoiceWithRalleno(data: ReaderData)=
        super.signInvoiceWithRalleno(data).promptIfNeeded()

    override suspend fun readRallenoData()=
        super.readRallenoData().promptIfNeeded()

    /**
     * The arguments reach the inner interface unchanged; only the result is checked.
     */
    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    )=
        super.secureInvoice(nologSituation, invoicingNumber, data).promptIfNeeded()

    override suspend fun stsAssistance(
        callReason: CallReason,
        range: Int,
        data: ReaderData
    )=
        super.stsAssistance(callReason, range, data).promptIfNeeded()

    override suspend fun stsPricing(
        callReason: CallReason,
        data: ReaderData
    )=
        super.stsPricing(callReason, data).promptIfNeeded()

    /**
     * Read operations are checked the same way as signing and securing calls.
     */
    override suspend fun readCpsData()=
        super.readCpsData().promptIfNeeded()
}
