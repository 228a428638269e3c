/*
 * Implements TerminalOperations by forwarding every member, with its arguments unchanged, to
 * whatever instance the factory returns at that moment, and returns that instance's result. The
 * gateway keeps no state besides the factory. Without an explicit factory, the default from the
 * private companion looks TerminalOperations up in Koin on each call.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.Environment2
import app.ble.api.IpStatus
import app.ble.api.ReaderData
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import java.util.Date
import javax.net.ssl.SSLContext
import kotlinx.coroutines.flow.Flow
import reader.battery.ReaderBatteryState
import org.koin.core.component.KoinComponent

/** Obtains the underlying [TerminalOperations] from [factory] anew for every call. */
class LazyInvoicingGateway(
    private val factory: () -> TerminalOperations = getFactory()
) : TerminalOperations {
    /**
     * Each call asks the factory again, so disconnect reaches whatever instance is current now.
     * That may not be the one an earlier connect used.
     */
    override fun disconnect() = factory().disconnect()

    /**
     * Connect and a later isConnected or getState each fetch their own instance, so they agree
     * only if the factory returns the same object both times.
     */
    override suspend fun connect() = factory().connect()

    override suspend fun suspend() = factory().suspend()

    /**
     * The Flow comes from the instance fetched at this call, and collecting it later does not ask
     * the factory again.
     */
    override suspend fun nearbyReaderIds(): Flow<ReaderKind?> = factory().nearbyReaderIds()

    override suspend fun getWifiNetworkStatus(): CallResult<IpStatus> = factory().getWifiNetworkStatus()

    override suspend fun addWifiNetwork(ssid: String, password: String?) = factory().addWifiNetwork(ssid, password)

    override suspend fun removeWifiNetwork(ssid: String) = factory().removeWifiNetwork(ssid)

    /**
     * Although it does not suspend, this still runs the factory on the caller's thread, and with
     * the default factory that means a Koin lookup.
     */
    override fun getState(): Environment2 = factory().getState()

    override fun isConnected(): Boolean = factory().isConnected()

    /**
     * This is a getter rather than a stored value, so each read runs the factory and the result is
     * never cached here.
     */
    override val supportsReadingFirmware: Boolean get() = factory().supportsReadingFirmware

    override fun getSslContext(): SSLContext? = factory().getSslContext()

    /**
     * Steps such as formatInvoice, signInvoiceWithCps and secureInvoice each fetch an instance
     * separately. State shared between them only carries over if the factory keeps returning the
     * same object.
     */
    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType
    ) = factory().formatInvoice(flowType, secureType, data, cardType)

    override suspend fun getCpsCertificate(type: TerminalOperations.CardTypes.CertificateKind) =
        factory().getCpsCertificate(type)

    override suspend fun encrypt(data: ReaderData) = factory().encrypt(data)

    override suspend fun signInvoiceWithRalleno(data: ReaderData) = factory().signInvoiceWithRalleno(data)

    override suspend fun readCpsData() = factory().readCpsData()

    override suspend fun hasRallenoCard(): Boolean = factory().hasRallenoCard()

    override suspend fun firmware(): String? = factory().firmware()

    override suspend fun getBatteryState(): ReaderBatteryState = factory().getBatteryState()

    override suspend fun getTime(): Date? = factory().getTime()

    override suspend fun setTime(dateTime: Date) = factory().setTime(dateTime)

    override suspend fun setFsvVersion(version: TerminalOperations.CardTypes.FsvVersion) =
        factory().setFsvVersion(version)

    override suspend fun hasCps(): Boolean? = factory().hasCps()

    override suspend fun getFsvVersion(): String? = factory().getFsvVersion()

    override suspend fun readRallenoData() = factory().readRallenoData()

    /**
     * Both arguments go through as they are, and this class does no checking on nologSituation.
     */
    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData) =
        factory().signInvoiceWithCps(nologSituation, data)

    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ) = factory().secureInvoice(nologSituation, invoicingNumber, data)

    override suspend fun stsAssistance(
        callReason: TerminalOperations.CardTypes.CallReason,
        range: Int,
        data: ReaderData
    ) = factory().stsAssistance(callReason, range, data)

    override suspend fun stsPricing(
        callReason: TerminalOperations.CardTypes.CallReason,
        data: ReaderData
    ) = factory().stsPricing(callReason, data)

    /**
     * Being private, getFactory serves only as the constructor's default, which Kotlin evaluates
     * once for each construction that omits factory.
     */
    private companion object : KoinComponent {
        // Returns a lambda, so Koin is queried each time it is invoked, not when getFactory runs.
        // Whether the same instance comes back depends on how TerminalOperations is registered in
        // Koin.
        fun getFactory(): () -> TerminalOperations = { getKoin().get() }
    }
}
