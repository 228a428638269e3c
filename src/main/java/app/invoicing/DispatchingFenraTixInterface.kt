/*
 * Routes the TerminalOperations calls to the reader implementation that matches the repository's
 * current reader metadata, so callers hold one object whichever reader is active. Every method
 * except nearbyReaderIds and disconnect goes through dispatch or suspendingDispatch. These ask
 * resolveReader for a target and fall back to a per-method default when no reader is current or
 * the delegate answers null. Nothing is cached here: each call reads the repository again, so a
 * change of current reader applies from the next call on.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.Environment2
import app.ble.api.IpStatus
import app.ble.api.ReaderData
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.SSLContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import reader.battery.ReaderBatteryState

class DispatchingFenraTixInterface(
    private val fenraTixRepository: ReaderRepository,
    private val ixlerexReaderInterface: TerminalOperations,
) : TerminalOperations {

    /**
     * When no reader resolves, callers get CallResult.Failed with Unknown and -1 instead of an
     * exception; every CallResult-returning method below uses this same fallback.
     */
    override suspend fun connect(): CallResult<Unit> = suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.connect() }

    /**
     * Null means either no reader resolved or the delegate gave null; hasRallenoCard instead turns
     * both cases into false.
     */
    override suspend fun hasCps(): Boolean? = suspendingDispatch(null) { it.hasCps() }

    override suspend fun hasRallenoCard(): Boolean = suspendingDispatch(false) { it.hasRallenoCard() }

    override suspend fun getCpsCertificate(type: TerminalOperations.CardTypes.CertificateKind): CallResult<Certificate> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.getCpsCertificate(type) }

    /**
     * With no current reader, or a null answer, the state reported is Environment2.Test.
     */
    override fun getState(): Environment2 = dispatch(Environment2.Test) { it.getState() }

    override fun isConnected(): Boolean = dispatch(false) { it.isConnected() }

    override val supportsReadingFirmware: Boolean get() = dispatch(false) { it.supportsReadingFirmware }

    /**
     * Discovery skips resolveReader and always listens to the ixlerex delegate, so nearby readers
     * are reported even before the repository has a current reader; merging a one-element list
     * just relays that flow, and further delegates added to the list would have their emissions
     * interleaved.
     */
    override suspend fun nearbyReaderIds(): Flow<ReaderKind?> {
        val flows = listOf(
            ixlerexReaderInterface.nearbyReaderIds(),
        )
        return flows.merge()
    }

    /**
     * Disconnect also bypasses the repository, so every listed delegate is disconnected even when
     * no reader is current.
     */
    override fun disconnect() {
        listOf(
            ixlerexReaderInterface,
        ).forEach { it.disconnect() }
    }

    override suspend fun setTime(dateTime: Date) {
        suspendingDispatch(Unit) { it.setTime(dateTime) }
    }

    /**
     * Null default, so a missing reader and a null time from the delegate look the same to
     * callers.
     */
    override suspend fun getTime(): Date? = suspendingDispatch(null) { it.getTime() }

    override suspend fun setFsvVersion(version: TerminalOperations.CardTypes.FsvVersion): CallResult<Unit> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.setFsvVersion(version) }

    /**
     * Although declared nullable, this never returns null: a missing reader or a null from the
     * delegate both become the empty string.
     */
    override suspend fun getFsvVersion(): String? = suspendingDispatch("") { it.getFsvVersion() }

    override suspend fun firmware(): String = suspendingDispatch("") { it.firmware() }

    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType,
    ): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.formatInvoice(flowType, secureType, data, cardType) }

    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.signInvoiceWithCps(nologSituation, data) }

    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.signInvoiceWithRalleno(data) }

    override suspend fun addWifiNetwork(ssid: String, password: String?) = suspendingDispatch(Unit) { it.addWifiNetwork(ssid, password) }

    override suspend fun getWifiNetworkStatus(): CallResult<IpStatus> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.getWifiNetworkStatus() }

    override suspend fun removeWifiNetwork(ssid: String) = suspendingDispatch(Unit) { it.removeWifiNetwork(ssid) }

    override suspend fun readRallenoData(): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.readRallenoData() }

    override suspend fun readCpsData(): CallResult<ReaderData> = suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.readCpsData() }

    override suspend fun secureInvoice(nologSituation: String, invoicingNumber: String, data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.secureInvoice(nologSituation, invoicingNumber, data) }

    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.encrypt(data) }

    override suspend fun stsAssistance(callReason: TerminalOperations.CardTypes.CallReason, range: Int, data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.stsAssistance(callReason, range, data) }

    override suspend fun stsPricing(callReason: TerminalOperations.CardTypes.CallReason, data: ReaderData): CallResult<ReaderData> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.stsPricing(callReason, data) }

    override fun getSslContext(): SSLContext? = dispatch(null) { it.getSslContext() }

    /**
     * With no reader, battery state comes back as ReaderBatteryState with both values null.
     */
    override suspend fun getBatteryState(): ReaderBatteryState = suspendingDispatch(ReaderBatteryState(null, null)) { it.getBatteryState() }

    override suspend fun suspend(): CallResult<Unit> =
        suspendingDispatch(CallResult.Failed(CallResult.Failure.Unknown, -1)) { it.suspend() }

    /**
     * The block runs only when a reader resolves, and a null result is replaced by default too;
     * for example, isConnected yields false both when no reader is current and when the delegate
     * returns null.
     */
    private fun <T> dispatch(default: T, block: (TerminalOperations) -> T?): T {
        val reader = resolveReader() ?: return default
        return block(reader) ?: default
    }

    /**
     * Suspending twin of dispatch with identical fallback rules; the two should change together.
     */
    private suspend fun <T> suspendingDispatch(default: T, block: suspend (TerminalOperations) -> T?): T {
        val reader = resolveReader() ?: return default
        return block(reader) ?: default
    }

    /**
     * Because this when is used as an expression it must be exhaustive, so each new ReaderMetadata
     * subtype needs its own branch here before it compiles.
     */
    private fun resolveReader(): TerminalOperations? = when (fenraTixRepository.getCurrent()) {
        is ReaderMetadata.IxlerexReaderMetadata -> ixlerexReaderInterface
        null -> null
    }
}
