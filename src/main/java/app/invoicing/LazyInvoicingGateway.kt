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
import org.koin.core.component.KoinComponent

/** Obtains the underlying [TerminalOperations] from [factory] anew for every call. */
class LazyInvoicingGateway(
    private val factory: () -> TerminalOperations = getFactory()
) : TerminalOperations {
    /**
     * Each call asks the factory again, so disconnect reaches whatever instance is current now.
     * That may not be the one an earlier initReader used.
     */
    override fun disconnect() = factory().disconnect()

    override suspend fun initReader() = factory().initReader()

    override suspend fun submitData(data: ReaderData) = factory().submitData(data)

    override suspend fun isReady(): Boolean = factory().isReady()

    /**
     * The returned Flow belongs to the instance fetched here. Later results of the factory do not
     * redirect it.
     */
    override suspend fun observeEvents(): Flow<ReaderKind> = factory().observeEvents()

    override suspend fun getDeviceId() = factory().getDeviceId()

    override suspend fun connectWifi(ssid: String, password: String) = factory().connectWifi(ssid, password)

    override suspend fun getLastSyncTime(): Date? = factory().getLastSyncTime()

    /**
     * Steps such as startTransaction, confirmData and submitInvoice each fetch an instance
     * separately. State shared between them only carries over if the factory keeps returning the
     * same object.
     */
    override suspend fun startTransaction(
        flowType: InvoicingFlowType,
        secureType: SecureType?,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType?
    ) = factory().startTransaction(flowType, secureType, data, cardType)

    override suspend fun sendNologRequest(
        nologSituation: String,
        data: ReaderData
    ) = factory().sendNologRequest(nologSituation, data)

    override suspend fun confirmData(data: ReaderData) = factory().confirmData(data)

    override suspend fun loadCertificate(type: TerminalOperations.CardTypes.CertificateKind) =
        factory().loadCertificate(type)

    override suspend fun readData() = factory().readData()

    override suspend fun submitInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ) = factory().submitInvoice(nologSituation, invoicingNumber, data)

    override suspend fun requestHistory(
        callReason: TerminalOperations.CardTypes.CallReason,
        range: Int,
        data: ReaderData
    ) = factory().requestHistory(callReason, range, data)

    override suspend fun updateFirmware(version: TerminalOperations.CardTypes.FsvVersion) =
        factory().updateFirmware(version)

    override fun getConfig(): Environment2 = factory().getConfig()

    override suspend fun hasPendingUpload(): Boolean = factory().hasPendingUpload()

    override suspend fun syncTime(dateTime: Date) = factory().syncTime(dateTime)

    override suspend fun getSerialNumber(): String = factory().getSerialNumber()

    override suspend fun getReaderInfo() = factory().getReaderInfo()

    override suspend fun resetReader() = factory().resetReader()

    override fun getSslContext(): SSLContext = factory().getSslContext()

    override suspend fun requestReport(
        callReason: TerminalOperations.CardTypes.CallReason,
        data: ReaderData
    ) = factory().requestReport(callReason, data)

    override suspend fun forgetWifi(ssid: String) = factory().forgetWifi(ssid)

    override suspend fun readStatus() = factory().readStatus()

    override suspend fun getReaderStatus(): CallResult<IpStatus> = factory().getReaderStatus()

    private companion object : KoinComponent {
        // Koin is queried each time the lambda runs, not when this object is built. The binding
        // current at each call is used, and a missing binding fails at that call.
        fun getFactory(): () -> TerminalOperations = { getKoin().get() }
    }
}
